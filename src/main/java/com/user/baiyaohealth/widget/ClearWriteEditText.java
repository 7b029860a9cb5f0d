/*
 * Adds a grey 20 dp clear icon as the right compound drawable and keeps it in step with the field.
 * Changes of text and of focus both decide again whether the icon belongs there. A touch released
 * over the icon's strip at the right edge empties the text, and only other touches reach the
 * normal editing handling.
 */
package com.user.baiyaohealth.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.user.baiyaohealth.R;

/**
 * EditText with a clear button at its right end. The button shows while the field has focus and
 * text; tapping it empties the field.
 */
public class ClearWriteEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mutate gives this field its own drawable state, so the tint does not change the shared
        // resource in other views.
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.abc_ic_clear_material).mutate();
        clearDrawable.setTint(0xff999999);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearButton();
    }

    private void updateClearButton() {
        // The field is still null if this runs before the constructor has set it.
        if (clearDrawable == null) return;
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = isFocused() && length() > 0 ? clearDrawable : null;
        // The left, top and bottom drawables are kept, and the drawables are only reset when the
        // right one actually changes.
        if (drawables[2] != right) setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
