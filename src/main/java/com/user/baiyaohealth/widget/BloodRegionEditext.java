package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Blood sugar input that rates its value against a target range and tells the listener the level
 * whenever it changes: 0 no value, 1 below the range, 2 within it (both ends included), 3 above.
 * The level follows the typed text as well as checkInRange.
 */
public class BloodRegionEditext extends AppCompatEditText {
    private float min;
    private float max;
    private int level = -1;
    private OnBgChangeListener onBgChangeListener;

    public BloodRegionEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the range and rates value; a negative value means none was entered. */
    public void checkInRange(float value, float min, float max) {
        this.min = min;
        this.max = max;
        updateLevel(value);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        float value = -1;
        try {
            value = Float.parseFloat(text.toString());
        } catch (NumberFormatException ignored) {
        }
        updateLevel(value);
    }

    private void updateLevel(float value) {
        int newLevel = value < 0 ? 0 : value < min ? 1 : value <= max ? 2 : 3;
        if (newLevel != level) {
            level = newLevel;
            if (onBgChangeListener != null) onBgChangeListener.onStateChanged(level);
        }
    }

    public void setOnBgChangeListener(OnBgChangeListener listener) {
        onBgChangeListener = listener;
        level = -1;
    }

    public interface OnBgChangeListener {
        void onStateChanged(int level);
    }
}
