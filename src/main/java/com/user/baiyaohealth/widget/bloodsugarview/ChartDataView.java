/*
 * Draws a bar chart of blood sugar readings on a canvas. setmList copies the readings into the
 * view, builds the paints and the reusable text-bounds rects through initPaints, then invalidates
 * so that onDraw runs drawChart. onMeasure stores the width that drawChart uses to space the bars.
 * Bar heights come from scaleValue. With two readings, bar colours come from per-item counts
 * through paintForType; otherwise each value is checked against a normal range through pickPaint.
 * Each bar is placed by translating the canvas along x, and the translations add up between
 * iterations.
 */
package com.user.baiyaohealth.widget.bloodsugarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartDataView extends View {
    private Paint lowPaint;
    private Paint normalPaint;
    private Paint highPaint;
    private Paint titlePaint;
    private Paint valuePaint;
    private Paint gridPaint;
    private List<BloodSugarItem> dataList = new ArrayList<>();
    private float strokeWidth = 5;
    /**
     * Pixel height of the bar area above the baseline; scaleValue maps values onto it.
     */
    private float chartHeight = DensityUtil.dp2px(getContext(), 70);
    private int viewWidth;
    private int viewHeight;
    private int barWidth = DensityUtil.dp2px(getContext(), 20);
    private Rect titleBounds;
    private Rect valueBounds;

    public ChartDataView(Context context) {
        super(context);
    }

    private void drawChart(Canvas canvas) {
        canvas.save();
        // Bottom edge shared by every bar: a 32dp top margin plus chartHeight, so a full-height
        // bar's top sits 32dp below the view top.
        int baseY = (int) (DensityUtil.dp2px(getContext(), 32) + chartHeight);
        int itemCount = dataList.size();
        // Horizontal distance between bars: the width left after one bar, split over the gaps,
        // less 20px. For example, viewWidth 1000, barWidth 60 and 4 items give 940/3 = 313 - 20 =
        // 293.
        int step = (viewWidth - barWidth) / (itemCount - 1) - 20;
        if (itemCount == 2) {
            step = viewWidth - barWidth;
        }
        float start = baseY;
        // Baseline rule across the chart, stopping 40px short of the right edge.
        canvas.drawLine(0, start, viewWidth - 40, start, gridPaint);
        for (int i = 0; i < itemCount; ++i) {
            BloodSugarItem item = dataList.get(i);
            float value = scaleValue(item.getValue());
            String valueText = String.valueOf(item.getValue());
            String title = item.getTitle();
            // Both bounds rects are shared fields, overwritten for each item rather than allocated
            // per draw.
            valuePaint.getTextBounds(valueText, 0, valueText.length(), valueBounds);
            titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
            // Canvas y grows downward, so subtracting the scaled value moves the bar's top edge
            // up.
            int y = (int) (start - value);
            if (itemCount == 2) {
                int second = item.getSecondCount();
                int first = item.getFirstCount();
                // Translations accumulate. With viewWidth 1000 and barWidth 60, step is 940, so
                // the first bar starts at x=60 and the second at 60 + (940 - 120) = 880.
                if (i == 0) {
                    canvas.translate(barWidth, 0);
                    Rect bar = new Rect(0, y, barWidth, baseY);
                    // Bar 0 takes its colour from getSecondCount, while bar 1 below takes it from
                    // getFirstCount.
                    canvas.drawRect(bar, paintForType(second));
                } else {
                    canvas.translate(step - barWidth * 2, 0);
                    Rect bar = new Rect(0, y, barWidth, baseY);
                    canvas.drawRect(bar, paintForType(first));
                }
                // Value text is centre-aligned and drawn one text-height above the bar top.
                canvas.drawText(valueText, valueBounds.width() / 2 - 5, y - valueBounds.height(), valuePaint);
                int height = titleBounds.height() + baseY + DensityUtil.dp2px(getContext(), 5);
                canvas.drawText(title, titleBounds.width() / 4, height, titlePaint);
            } else {
                // In the current translated frame the bar spans x from 10 to barWidth.
                Rect rect = new Rect(10, y, barWidth, baseY);
                canvas.drawText(valueText, valueBounds.width() / 2, y - valueBounds.height(), valuePaint);
                int height = titleBounds.height() + baseY + DensityUtil.dp2px(getContext(), 5);
                canvas.drawText(title, titleBounds.width() / 2, height, titlePaint);
                // The index picks the range type passed to pickPaint, 2 through 5. Items past the
                // fourth still get text, but no bar is drawn.
                switch (i) {
                    case 0:
                        canvas.drawRect(rect, pickPaint(item.getValue(), 2));
                        break;
                    case 1:
                        canvas.drawRect(rect, pickPaint(item.getValue(), 3));
                        break;
                    case 2:
                        canvas.drawRect(rect, pickPaint(item.getValue(), 4));
                        break;
                    case 3:
                        canvas.drawRect(rect, pickPaint(item.getValue(), 5));
                        break;
                    default:
                        break;
                }
                canvas.translate(step, 0);
            }
        }

        // Undoes every translate from the loop, balancing the save at the start.
        canvas.restore();
    }

    // A value of 35 fills the whole chart height
    private float scaleValue(float value) {
        float scale = chartHeight / 35;
        return value * scale;
    }

    /**
     * A value below range[0] is low, a value from range[0] to range[1] inclusive is normal, and
     * anything above is high. The range comes from DateFormatUtil.getNormalRange, keyed by the
     * type as a string. With a range of 4.4 to 7.0, a value of 7.0 is normal.
     */
    public Paint pickPaint(float value, int type) {
        Paint p = null;
        float[] range = DateFormatUtil.getNormalRange(type + "");
        float min = range[0];
        float max = range[1];
        if (value < min) {
            p = lowPaint;
        } else if (value >= min && value <= max) {
            p = normalPaint;
        } else {
            p = highPaint;
        }
        return p;
    }

    /**
     * Maps 1 to normal, 2 to high and 3 to low, and any other code to normal.
     */
    public Paint paintForType(int type) {
        Paint paint = null;
        switch (type) {
            case 1:
                paint = normalPaint;
                break;
            case 2:
                paint = highPaint;
                break;
            case 3:
                paint = lowPaint;
                break;
            default:
                paint = normalPaint;
                break;
        }
        return paint;
    }

    /**
     * drawChart reads every paint and rect created here, so setmList calls this before invalidate.
     * Each call replaces the previous objects.
     */
    public void initPaints() {
        titleBounds = new Rect();
        valueBounds = new Rect();
        lowPaint = new Paint();
        lowPaint.setColor(Color.parseColor("#F59805"));
        lowPaint.setStrokeWidth(strokeWidth);
        lowPaint.setStyle(Paint.Style.FILL);
        lowPaint.setStrokeJoin(Paint.Join.ROUND);
        lowPaint.setAntiAlias(true);
        highPaint = new Paint();
        highPaint.setColor(Color.parseColor("#F05522"));
        highPaint.setStrokeWidth(strokeWidth);
        highPaint.setStyle(Paint.Style.FILL);
        highPaint.setStrokeJoin(Paint.Join.ROUND);
        highPaint.setAntiAlias(true);

        normalPaint = new Paint();
        normalPaint.setColor(Color.parseColor("#19B95D"));
        normalPaint.setStrokeWidth(strokeWidth);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeJoin(Paint.Join.ROUND);
        normalPaint.setAntiAlias(true);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(DensityUtil.sp2px(getContext(), 14));
        titlePaint.setColor(Color.parseColor("#000000"));
        titlePaint.setTypeface(Typeface.DEFAULT);
        // Centre alignment makes the x passed to drawText the text's midpoint.
        titlePaint.setTextAlign(Paint.Align.CENTER);
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(2);
        gridPaint.setColor(Color.parseColor("#F1F1F1"));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(DensityUtil.sp2px(getContext(), 14));
        valuePaint.setColor(Color.parseColor("#000000"));
        valuePaint.setTypeface(Typeface.DEFAULT);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<BloodSugarItem> getmList() {
        return dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawChart(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Copies the elements into the view's own list, so the caller's list object is not kept.
     */
    public void setmList(List<? extends BloodSugarItem> mList) {
        dataList.clear();
        dataList.addAll(mList);
        initPaints();
        invalidate();
    }

    public ChartDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
