package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;

/**
 * Empty or error state of a list: an image, a message and an optional action button under them.
 * Callers show and hide the view themselves, except through setErrorType, which hides it for
 * type 4 and shows it otherwise (types 1 and 7 as a network error).
 */
public class CommonEmptyView extends LinearLayout {
    private final ImageView imageView;
    private final TextView messageView;
    private final TextView actionView;

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(24);
        setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        addView(imageView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(0xff999999);
        messageView.setTextSize(14);
        messageView.setPadding(0, dp(12), 0, 0);
        addView(messageView);
        actionView = new TextView(context);
        actionView.setTextColor(0xffff8a00);
        actionView.setTextSize(15);
        actionView.setPadding(pad, dp(12), pad, dp(8));
        actionView.setVisibility(GONE);
        addView(actionView);
    }

    public void setErrorType(int type) {
        if (type == 4) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (type == 1 || type == 7) {
            setEmptyContent("网络不给力，请稍后重试", R.drawable.iv_bad_net);
        } else {
            setEmptyContent("暂无数据", R.drawable.ic_no_data);
        }
    }

    /** Shows message under the image imageRes and removes the action button. */
    public void setEmptyContent(String message, int imageRes) {
        imageView.setImageResource(imageRes);
        messageView.setText(message);
        actionView.setVisibility(GONE);
    }

    public void setEmptyInfo(String message, int imageRes) {
        setEmptyContent(message, imageRes);
    }

    public void setEmptyHint(String message, int imageRes) {
        setEmptyContent(message, imageRes);
    }

    public void showEmpty(String message, int imageRes) {
        setEmptyContent(message, imageRes);
    }

    public void showEmpty(String message, int imageRes, String action, View.OnClickListener listener) {
        setEmptyContent(message, imageRes);
        setReloadAction(action, listener);
    }

    /** Shows the action button with text, calling listener when tapped. */
    public void setReloadAction(String text, View.OnClickListener listener) {
        actionView.setText(text);
        actionView.setOnClickListener(listener);
        actionView.setVisibility(VISIBLE);
    }

    public void setActionButton(String text, View.OnClickListener listener) {
        setReloadAction(text, listener);
    }

    public void setRetryButton(String text, View.OnClickListener listener) {
        setReloadAction(text, listener);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
