package com.user.baiyaohealth.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Price text styling.
 */
public class ColorUtil {

    /**
     * Draws the decimal part of a price ("¥ 12.50": ".50") smaller than the rest.
     */
    public static CharSequence buildSmallDecimalSpan(String price) {
        SpannableString text = new SpannableString(price);
        int dot = price.lastIndexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(0.75f), dot, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
