/*
 * A FrameLayout that hands the full window insets to every child, so each child can lay itself out
 * against the system bars.
 */
package com.user.baiyaohealth.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 让view嵌入系统栏。
 */

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Asks for insets again whenever a child is added, so children added later also receive
        // them.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Every child is given the same insets object, so no child uses up insets meant for the
        // others. The insets are then returned exactly as received.
        int cnt = getChildCount();
        for (int n = 0; n < cnt; ++n)
            getChildAt(n).dispatchApplyWindowInsets(insets);
        return insets;
    }
}
