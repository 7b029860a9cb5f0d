/*
 * Shows a fixed list of cancellation reasons, chosen by a type key, and reports the tapped reason
 * together with an order id and a flag held by the dialog. The constructor picks the reason array
 * and then builds the adapter and layout, so the list never changes for the life of the dialog.
 * Callers set the order id, the flag and the listener, then call showAtBottom. Tapping a row
 * reaches onCancelItemClick, which closes the dialog and forwards all three values.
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

public class CancelReasonDialog extends Dialog implements BottomCancelListAdapter.OnCancelItemListener {
    public OnCancelReasonSelectedListener cancelListener;
    private Context context;
    /**
     * Stays 0 until setOrderId is called.
     */
    private long orderId;
    private String reasons[];
    private BottomCancelListAdapter adapter;
    /**
     * Not used by this dialog itself. It defaults to false and is passed back unchanged in the
     * callback.
     */
    private boolean reasonFlag;

    public CancelReasonDialog(Context context, String type) {
        super(context);
        this.context = context;
        // type selects the reason set: "yy", "dd" or "recommend". Any other value leaves reasons
        // null, and a null type throws NullPointerException.
        if(type.equals("yy")) {
            this.reasons = new String[] {"问诊人信息有误", "付款遇到问题",
                    "预约医生有误",  "其他"};
        }else if(type.equals("dd")){
            this.reasons = new String[] {"问诊不能按预定时间进行",
                    "用户信息有误",
                    "重复预约/误下单",
                    "支付遇到问题",
                    "不想预约了",
                    "个人原因，与服务无关",
                    "其他"};
        }else if(type.equals("recommend")){
            this.reasons = new String[] {"时间来不及",
                    "有其他事情",
                    "对服务有疑问",
                    "其他"};
        }
        initView();
    }

    private void initView() {
        // Built after the constructor has filled reasons, so the adapter gets the array for the
        // chosen type.
        adapter = new BottomCancelListAdapter(reasons, context);
        adapter.setListener(this);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.cancel_reason_dialog, null, false);
        setContentView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = (RecyclerView)view.findViewById(2131297416);
        ImageView cancelView = (ImageView)view.findViewById(2131296727);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getWindow().setWindowAnimations(2131886344);
    }

    /**
     * Without a listener a tap is ignored and the dialog stays open.
     */
    @Override
    public void onCancelItemClick(String reason) {
        if(cancelListener != null) {
            dismiss();
            // orderId and reasonFlag are read when the row is tapped, so their setters still take
            // effect after the dialog is shown.
            cancelListener.onCancelReasonSelected(orderId, reason, reasonFlag);
        }
    }

    public void setReasonFlag(boolean flag) {
        reasonFlag = flag;
    }

    /**
     * This and setOnCancelReasonSelectedListener write the same field, so the last call wins.
     */
    public void setCancelListener(OnCancelReasonSelectedListener listener) {
        this.cancelListener = listener;
    }

    public void setOnCancelReasonSelectedListener(OnCancelReasonSelectedListener listener) {
        this.cancelListener = listener;
    }

    public interface OnCancelReasonSelectedListener {
        void onCancelReasonSelected(long orderId, String reason, boolean reasonFlag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Docks the window at the bottom, full width, with a height that fits the content. The null
     * background lets the layout's own background show.
     */
    public void showAtBottom() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        show();
    }
}
