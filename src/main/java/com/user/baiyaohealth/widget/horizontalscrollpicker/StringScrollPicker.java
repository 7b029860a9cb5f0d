package com.user.baiyaohealth.widget.horizontalscrollpicker;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker of strings: the centred text is larger and darker than the others.
 */
public class StringScrollPicker extends ScrollPickerView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<String> data = new ArrayList<>();

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Keeps the selection within the new data, on its last item when it was past the end. */
    public void setData(List<String> data) {
        this.data = data;
        setSelectedPosition(selectedPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the layout fixes it, the height is three lines of the largest text.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (66 * density), heightMeasureSpec));
    }

    @Override
    protected int getItemCount() {
        return data.size();
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float centerX, float centerY, float fraction) {
        paint.setTextSize((14 + 8 * fraction) * density);
        paint.setColor((Integer) EVALUATOR.evaluate(fraction, 0xffbbbbbb, 0xff272727));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(data.get(position), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
