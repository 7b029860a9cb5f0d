/*
 * Shows a bottom sheet of fixed cancellation reasons and hands the tapped reason back to a
 * caller-supplied listener. The constructor picks one reason array from the type key and then
 * builds the view, so the adapter is created with that array. When the adapter reports a tap
 * through onCancelItemClick, the dialog closes and passes the reason on with the order id from
 * setOrderId and the needRefund flag. Callers set the listener and order id before showing it,
 * normally through showAtBottom.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BottomCancelListAdapter;

/**
 * 取消原因 底部 dialog
 */
public class CancelReasonDialog2 extends Dialog implements BottomCancelListAdapter.OnCancelItemListener {
    private String[] reasons;
    private RecyclerView recyclerView;
    private Context context;
    private ImageView close;
    private String orderId;
    private boolean needRefund;

    public OnCancelListener listener;
    private BottomCancelListAdapter adapter;
    public interface OnCancelListener {
        void onCancel(String id, String reason,boolean needRefund);
    }

    public CancelReasonDialog2(Context context, String type) {
        super(context);
        this.context = context;
        // Matching is exact and case-sensitive. A null type throws NullPointerException here. A
        // key other than the three listed leaves reasons null when initView passes it to the
        // adapter.
        if (type.equals("yy")) {
            reasons = new String[]{"问诊人信息有误", "付款遇到问题","预约医生有误", "其他"};
        }else if(type.equals("dd")){
            reasons = new String[]{"问诊不能按预定时间进行", "用户信息有误","重复预约/误下单", "支付遇到问题","不想预约了","个人原因，与服务无关", "其他"};
        }else if(type.equals("recommend")){
            reasons = new String[]{"时间来不及", "有其他事情","对服务有疑问", "其他"};
        }
        initView();
    }


    /**
     * The adapter takes the reason array chosen by the constructor, so reasons must be assigned
     * before this runs.
     */
    private void initView() {
        adapter = new BottomCancelListAdapter(reasons, context);
        // The dialog is the adapter's item callback, so reason taps arrive in onCancelItemClick.
        adapter.setListener(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_cancel_list, null, false);
        setContentView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView 			= view.findViewById(R.id.recycler_view);
        close         			= view.findViewById(R.id.iv_close);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The bottom animation style is attached to the window once here, so every later show and
        // dismiss uses it.
        getWindow().setWindowAnimations(R.style.AnimBottom);

    }

    @Override
    public void onCancelItemClick(String reason) {
        // With no listener set, tapping a reason does nothing and the sheet stays open. With a
        // listener, the dialog is dismissed before the callback runs, so the listener may open
        // another dialog without this one still on screen.
        if(listener!=null){
            dismiss();
            listener.onCancel(orderId,reason,needRefund);
        }
    }

    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 底部显示
     */
    public void showAtBottom() {
        // Pins the window to the bottom edge at full width, with height following the content.
        // Clearing the background drops the default dialog frame, so only the inflated layout's
        // own look shows. Plain show() keeps the default window placement.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
        show();
    }
}
