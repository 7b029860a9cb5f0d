/*
 * Lets the user pick a reason for cancelling an order (mode 0) or for a refund (mode 1), with
 * explicit cancel and confirm buttons. The adapter shares this dialog's reasons list, so the two
 * setters refill that list in place and notify the adapter. A tapped row comes back through
 * onReasonSelected, which moves the highlight and records selectedReason. Confirm closes the
 * dialog and hands selectedReason on: in mode 0 to the cancel listener together with the order id,
 * in mode 1 to the reason listener. initView reads the mode once, so it is fixed at construction.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MallOrderCancelListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelDialog extends Dialog implements MallOrderCancelListAdapter.ReasonSelectListener {
    public  OnCancelConfirmListener cancelListener;
    OnReasonConfirmListener reasonListener;
    private Context context;
    /**
     * A single list instance shared with the adapter. Its contents are replaced, never the
     * reference, so the adapter always sees the current reasons.
     */
    private List<String> reasons = new ArrayList<>();
    private MallOrderCancelListAdapter adapter;
    /**
     * Stays null until reasons are set or a row is tapped. Confirming before either passes null to
     * the listener.
     */
    private String selectedReason;
    private long orderId;

    /**
     * The two-argument constructor leaves this at 0. Only the value 1 switches to the refund texts
     * and the reason listener; every other value behaves like 0.
     */
    private int mode = 0;

    public OrderCancelDialog(Context context, long orderId) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        initView();
    }

    public OrderCancelDialog(Context context, long orderId, int mode) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.mode = mode;
        initView();
    }

    private void initView() {
        adapter = new MallOrderCancelListAdapter(reasons, context);
        adapter.setReasonSelectListener(this);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_cancel_dialog, null, false);
        setContentView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = (RecyclerView)view.findViewById(2131297416);
        TextView eTipView = (TextView) view.findViewById(2131296422);
        TextView eTitleView = (TextView) view.findViewById(2131297806);
        TextView eHintView = (TextView) view.findViewById(2131297807);

        ImageView cancelView = (ImageView)view.findViewById(2131296727);

        TextView eCancelView = (TextView)view.findViewById(2131297892);
        TextView eConfirmView = (TextView)view.findViewById(2131297874);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Mode 1 replaces the layout's texts with refund wording and hides the tip view.
        if(mode == 1) {
            eHintView.setText("请选择退款原因");
            eTipView.setVisibility(View.GONE);
            eTitleView.setText("请选择退款的原因（必选）");
            eCancelView.setText("取消");
            eConfirmView.setText("确认退款");
        }else {
            eTipView.setVisibility(View.VISIBLE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        eCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Resets the highlight to the first row for the next show. selectedReason follows
                // the first row.
                if(mode == 0) {
                    adapter.setSelectedIndex(0);
                    if(!reasons.isEmpty()) {
                        selectedReason = reasons.get(0);
                    }
                }
            }
        });

        eConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes whether or not a listener is set. In mode 1 the order id is
                // not reported.
                dismiss();
                if(mode == 0) {
                    if(cancelListener != null) {
                        cancelListener.onCancelConfirmed(orderId, selectedReason);
                    }
                }else {
                    if(reasonListener != null) {
                        reasonListener.onReasonConfirmed(selectedReason);
                    }
                }

            }
        });

        getWindow().setWindowAnimations(2131886344);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A null or empty list is ignored, which keeps the previous reasons and selection. Otherwise
     * selectedReason becomes the first entry.
     */
    public void setReasons(List<String> reasons){
        if(reasons == null || reasons.size() == 0) {
            return;
        }
        this.reasons.clear();
        this.reasons.addAll(reasons);
        adapter.notifyDataSetChanged();
        selectedReason = reasons.get(0);
    }

    /**
     * defaultSelection is not checked against the list, so selectedReason takes its value even
     * when no entry matches. The adapter is told the selection before notifyDataSetChanged, so the
     * refreshed rows show it.
     */
    public void setReasonsWithSelection(List<String> reasons, String defaultSelection) {
        if(reasons == null || reasons.size() == 0) {
            return;
        }

        this.reasons.clear();
        this.reasons.addAll(reasons);
        adapter.selectReason(defaultSelection);
        adapter.notifyDataSetChanged();
        selectedReason = defaultSelection;
    }

    /**
     * Called by the adapter when a row is tapped. The highlight and the remembered reason move
     * together.
     */
    @Override
    public void onReasonSelected(String reason, int index) {
        adapter.setSelectedIndex(index);
        selectedReason = reason;
    }

    public void setOnCancelConfirmListener(OnCancelConfirmListener listener){
        cancelListener = listener;
    }

    public void setCancelConfirmListener(OnCancelConfirmListener listener) {
        cancelListener = listener;
    }

    public void setOnReasonConfirmListener(OnReasonConfirmListener listener) {
        reasonListener = listener;
    }

    public interface OnCancelConfirmListener {
        /**
         * 点击确定执行取消
         * @param orderId
         * @param reason
         */
        void onCancelConfirmed(long orderId, String reason);
    }

    public interface OnReasonConfirmListener {
        void onReasonConfirmed(String reason);
    }

    /**
     * Long.parseLong throws NumberFormatException for null or for text that is not a number.
     */
    public void setOrderId(String orderId) {
        this.orderId = Long.parseLong(orderId);
    }

    /**
     * Docks the window at the bottom, full width, with a height that fits the content, and removes
     * the default dialog background.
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
