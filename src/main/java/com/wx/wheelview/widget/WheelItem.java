/*
 * Builds one row for a wheel list: a centered horizontal LinearLayout 45dp tall holding an
 * optional icon followed by single-line text. All three constructors run initViews, so both child
 * views exist before setImage or setText can be called. The icon stays GONE until setImage makes
 * it visible, and no method hides it again.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.wheel.view.util.DensityUtils;

/**
 * Wheel item.
 */

public class WheelItem extends FrameLayout {
    public WheelItem(Context context) {
        super(context);
        initViews();
    }

    public WheelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WheelItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Both are assigned in initViews, which every constructor calls.
     */
    private ImageView imageView;
    private TextView textView;

    private void initViews() {
        LinearLayout layout = new LinearLayout(getContext());
        // dp2px turns 45dp into pixels so the row height scales with screen density, while the
        // padding set below is in raw pixels.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 45.0F));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(20, 20, 20, 20);
        layout.setGravity(Gravity.CENTER);
        addView(layout, layoutParams);

        imageView = new ImageView(getContext());
        // The tags 100 and 101 mark the icon and the text view so each can be told apart by its
        // tag.
        imageView.setTag(100);
        // Hidden by default so a text-only row takes no space for the icon.
        imageView.setVisibility(GONE);
        LayoutParams imgParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.rightMargin = 20;
        layout.addView(imageView, imgParams);


        textView = new TextView(getContext());
        textView.setTag(101);
        // With single-line mode, text that is too long is cut at the end with an ellipsis instead
        // of wrapping.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        // Full width inside the horizontal layout lets the text take the space left after the icon
        // and its 20px right margin.
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(textView, textParams);

    }


    /**
     * id is a drawable resource id; calling this also makes the icon visible.
     */
    public void setImage(int id) {
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(id);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }


}
