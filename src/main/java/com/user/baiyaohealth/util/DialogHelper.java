package com.user.baiyaohealth.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

/**
 * The dialogs of DialogUtils under the names and listener shapes some screens were written for.
 */
public class DialogHelper {
    private static final DialogHelper instance = new DialogHelper();

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * A title with cancel and confirm buttons.
     */
    public void showConfirmDialog(Context context, String title, OnConfirmListener listener) {
        DialogUtils.getInstance().showConfirmDialog(context, title, listener::onConfirm);
    }

    public void showConfirm(Context context, String title, OnConfirmListener listener) {
        showConfirmDialog(context, title, listener);
    }

    /**
     * A title and message; the buttons call the callback's onCancel or onConfirm.
     */
    public void showConfirmDialog(Context context, String title, String message, ConfirmCallback callback) {
        DialogUtils.getInstance().showCancelableChoiceDialog(context, title, message, "取消", "确定", callback);
    }

    /**
     * The appointment result: success shows the two lines, failure a fixed failure text.
     */
    public void showConfirmDialog(Context context, boolean failed, String title, String message, OnConfirmListener listener) {
        DialogUtils.getInstance().showAppointmentResultDialog(context, failed, title, message, listener::onConfirm);
    }

    /**
     * A title, an optional message and one button.
     */
    public void showDialog(Context context, String title, String message, OnConfirmListener listener) {
        DialogUtils.getInstance().showTitleSubtitleDialog(context, title, message, listener::onConfirm);
    }

    public void showTipDialog(Context context, String title, String message, OnConfirmListener listener) {
        showDialog(context, title, message, listener);
    }

    public void showResultDialog(Context context, String title, String message, int iconRes, OnConfirmListener listener) {
        DialogUtils.getInstance().showImageTextDialog(context, title, message, iconRes, listener::onConfirm);
    }

    public void showPermissionDialog(Context context, final PermissionCallback callback) {
        DialogUtils.getInstance().showPermissionDialog(context, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onButtonConfirmClick() {
                callback.onGranted();
            }

            @Override
            public void onCancelClick() {
                callback.onDenied();
            }
        });
    }

    /**
     * Picks the reason for cancelling an appointment.
     */
    public void showSelect(Context context, OnSelectListener listener) {
        DialogUtils.getInstance().showSelectionListDialog(context, "取消原因",
                Arrays.asList("问诊人信息有误", "付款遇到问题", "预约医生有误", "其他"), 0, listener::onSelect);
    }

    public void register(LifecycleOwner owner) {
        DialogUtils.getInstance().attach(owner);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * onConfirm and onCancel, as DialogUtils.OnChoiceListener.
     */
    public interface ConfirmCallback extends DialogUtils.OnChoiceListener {
    }

    public interface OnSelectListener {
        void onSelect(String reason);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
