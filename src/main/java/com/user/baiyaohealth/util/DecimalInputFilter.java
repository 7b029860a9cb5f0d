package com.user.baiyaohealth.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimal numbers with at most maxDecimals (1) digit after the point.
 */
public class DecimalInputFilter extends DigitsKeyListener {
    private int maxDecimals = 1;

    public DecimalInputFilter() {
        // false disallows a sign; true allows a decimal point.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        //if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        //if deleting, source is empty
        //and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A point typed at the very start becomes "0.", so "." in an empty field shows "0.".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // While the field is exactly "0", input that would leave a leading zero
        // such as "05" is blocked.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
                return "";
            }
        }

        int dlen = dest.length();

        //Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Check if the user is editing behind the decimal place
                // if yes then we only allow a number
                // of digits (maxDecimals)
                return (dlen - (i + 1) - (dend - dstart) + len > maxDecimals) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // a decimal point being inserted must not leave more than
                // maxDecimals digits behind it
                if ((dlen - dend) + (end - (i + 1)) > maxDecimals) {
                    return "";
                } else {
                    break;
                }
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
