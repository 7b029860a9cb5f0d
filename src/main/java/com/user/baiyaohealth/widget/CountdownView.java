package com.user.baiyaohealth.widget;

import android.content.Context;

/**
 * Cancel-reason list of an appointment whose payment is counting down: shown with show(), it
 * reports the schedule id and the reason picked to CountdownViewListener.cancelOrder. The type
 * picks the reason set as in CancelReasonDialog ("yy" appointment, "dd" order).
 */
public class CountdownView extends CancelReasonDialog implements CancelReasonDialog.OnCancelReasonSelectedListener {
    private CountdownViewListener listener;

    public CountdownView(Context context, String type) {
        super(context, type);
        setCancelListener(this);
    }

    public void setScheduleId(long scheduleId) {
        setOrderId(scheduleId);
    }

    public void setListener(CountdownViewListener listener) {
        this.listener = listener;
    }

    public void setCountdownViewListener(CountdownViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelReasonSelected(long orderId, String reason, boolean reasonFlag) {
        if (listener != null) listener.cancelOrder(orderId, reason);
    }

    public interface CountdownViewListener {
        void cancelOrder(long scheduleId, String reason);
    }
}
