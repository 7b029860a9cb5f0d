/*
 * Returns the current display width in pixels, read from the context's resource metrics.
 */
package com.user.baiyaohealth.tim.utils;

import android.content.Context;

public class ScreenUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
