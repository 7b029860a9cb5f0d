/*
 * Shows short toasts, mostly through one shared static Toast. show(Context, String) uses the
 * platform text toast. showMessage and the two fixed-text helpers put a custom inflated layout
 * into the shared toast and anchor it to the top with an offset. show(String), showToast and
 * showShort forward to showMessage. showMessageWithContext builds a new Toast on each call, so the
 * shared one is left alone.
 */
package com.user.baiyaohealth.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;

public class ToastUtils {
    private static Toast toast;

    public static void show(Context context, String message) {
        // A shared toast last given a custom layout has no android.R.id.message view, and setText
        // needs that view. Such a toast is cancelled and recreated as a plain text toast.
        if (toast != null && toast.getView() != null
                && toast.getView().findViewById(android.R.id.message) == null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            if (context != null) {
                // The application context is used so the static toast holds no Activity; with a
                // null context and no existing toast, nothing is shown.
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
        }
        if (!TextUtils.isEmpty(message) && toast != null) {
            Thread currentThread = Thread.currentThread();
            // An empty message, or a call from any thread other than the main thread, shows
            // nothing.
            if (currentThread == Looper.getMainLooper().getThread()) {
                toast.setText(message);
                toast.show();
            }
        }

    }

    //    添加成功
    public static void showAddSuccess() {

        //自定布局
        LayoutInflater inflater = LayoutInflater.from(AppContext.instance);
        View layout = inflater.inflate(R.layout.toast_utils_show_add_success, null);
        TextView textView = layout.findViewById(R.id.id_toast_tv_message);
        textView.setText("添加成功，在购物车等亲");
        //创建Toast
        if (toast == null) {
            toast = new Toast(AppContext.instance);
        }
        toast.setView(layout);
        // The vertical offset is DensityUtil.dpToPx(AppContext.instance, 270) from the top.
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dpToPx(AppContext.instance, 270));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    // 取消收藏
    public static void showCancelFavoriteSuccess() {
        //自定布局
        LayoutInflater inflater = LayoutInflater.from(AppContext.instance);
        View layout = inflater.inflate(R.layout.toast_utils_show_cancel_favorite_success, null);
        TextView textView = layout.findViewById(R.id.id_toast_tv_message);
        textView.setText("取消收藏成功");
        //创建Toast
        if (toast == null) {
            toast = new Toast(AppContext.instance);
        }
        toast.setView(layout);
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dpToPx(AppContext.instance, 270));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showMessageWithContext(Context context, String message) {
        // A null or empty message returns before anything is inflated.
        if (message == null || message.equalsIgnoreCase("")) {
            return;
        }
        //自定布局
        LayoutInflater inflater = LayoutInflater.from(AppContext.instance);
        View layout = inflater.inflate(R.layout.toast_utils_show_message, null);

        TextView textView = (TextView) layout.findViewById(R.id.id_toast_tv_message);
        textView.setText(message);
        //创建Toast
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dpToPx(AppContext.instance,270));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void showMessage(String message) {
        if (message == null || message.equalsIgnoreCase("")) {
            return;
        }
        //自定布局
        LayoutInflater inflater = LayoutInflater.from(AppContext.instance);
        View layout = inflater.inflate(R.layout.toast_utils_show_message, null);

        TextView textView = (TextView) layout.findViewById(R.id.id_toast_tv_message);
        textView.setText(message);
        //创建Toast
        if (toast == null) {
            toast = new Toast(AppContext.instance);
        }
        toast.setView(layout);
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dpToPx(AppContext.instance, 270));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * show(String), showToast and showShort are plain aliases of showMessage.
     */
    public static void show(String message) {
        showMessage(message);
    }

    public static void showToast(String message) {
        showMessage(message);
    }

    public static void showShort(String message) {
        showMessage(message);
    }
}
