/*
 * Draws a ring chart of high, normal and low measurement counts, with the total count and a fixed
 * label at its centre. The geometry (centre, arc bounds and text baseline) is computed in
 * onSizeChanged. Nothing is drawn until setData supplies a StatisticsDataBean and triggers a
 * redraw. onDraw then draws the ring first and the centre text second. The ring is drawn under a
 * temporary canvas rotation that is undone before the text is drawn.
 */
package com.user.baiyaohealth.widget.bloodsugarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.user.baiyaohealth.model.StatisticsDataBean;
import com.user.baiyaohealth.util.DensityUtil;

/**
 * 饼状图数据显示框
 */

public class PieDataView extends View {
    private String TAG = PieDataView.class.getSimpleName();

    /**
     * Stroke width in raw pixels, shared by the three ring paints; unlike the text sizes, it is
     * not converted from dp or sp.
     */
    private int strokeWidth = 20;

    private StatisticsDataBean data;

    private RectF arcRect;

    // 起止角度
    private float startAngle;
    private float sweepAngle;

    // view 宽高
    private int viewWidth;
    private int viewHeight;

    // 内半径
    private int radius;
    /**
     * Y of the total-count baseline, set in onSizeChanged; the "测量次数" label is drawn a fixed gap
     * below it.
     */
    private float textBaseline;

    private Paint lowPaint; //低血糖圈
    private Paint highPaint; //高血糖圈
    private Paint normalPaint; //正常小圈

    private Point center;

    private Paint borderPaint;

    private TextPaint valuePaint;
    private TextPaint labelPaint;

    public PieDataView(Context context) {
        super(context);
        initPaints();
    }

    public PieDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PieDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public void initPaints() {
        // -90 degrees puts the start of the ring at the top of the circle, and a 360-degree sweep
        // makes the three arcs together a full circle.
        startAngle = -90;
        sweepAngle = 360;

        arcRect = new RectF();
        center = new Point();

        lowPaint = new Paint();
        lowPaint.setColor(Color.parseColor("#F59805"));
        lowPaint.setStrokeWidth(strokeWidth);
        lowPaint.setStyle(Paint.Style.STROKE);
        lowPaint.setStrokeJoin(Paint.Join.ROUND);
        lowPaint.setAntiAlias(true);

        highPaint = new Paint();
        highPaint.setColor(Color.parseColor("#F05522"));
        highPaint.setStrokeWidth(strokeWidth);
        highPaint.setStyle(Paint.Style.STROKE);
        highPaint.setStrokeJoin(Paint.Join.ROUND);
        highPaint.setAntiAlias(true);

        normalPaint = new Paint();
        normalPaint.setColor(Color.parseColor("#19B95D"));
        normalPaint.setStrokeWidth(strokeWidth);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeJoin(Paint.Join.ROUND);
        normalPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#3E7FFA"));
        borderPaint.setStrokeWidth(3f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setAntiAlias(true);

        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(DensityUtil.sp2px(getContext(), 35));
        valuePaint.setColor(Color.parseColor("#000000"));
        valuePaint.setTypeface(Typeface.DEFAULT); // typeface
        valuePaint.setTextAlign(Paint.Align.CENTER); // text align

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 13));
        labelPaint.setColor(Color.parseColor("#000000"));
        labelPaint.setTypeface(Typeface.DEFAULT); // typeface
        labelPaint.setTextAlign(Paint.Align.CENTER); // text align
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank; setData calls invalidate, so the next pass draws the
        // ring.
        if (data == null) {
            return;
        }

        //绘制圆环
        drawPie(canvas);

        //绘制中心文字
        drawCenterText(canvas);
    }

    /**
     * 绘制圆环
     * @param canvas
     */
    private void drawPie(Canvas canvas) {
        // The save/restore pair keeps the rotation below from also turning the centre text drawn
        // afterwards.
        canvas.save();
        //计算各部分所占角度
        float total = data.getTotalCounts();
        float high = data.getHighCounts();
        float normal = data.getNormalCounts();
        float low = data.getLowCounts();
        // Each share is a float ratio times 360, drawn clockwise from the top in the order high,
        // normal, low, each arc starting where the previous one ended. For example, total 10 with
        // high 2, normal 5 and low 3 gives 72, 180 and 108 degrees, with the normal arc starting
        // at 72 and the low arc at 252.
        float highAngle = (high/total) * sweepAngle;
        float normalAngle = (normal/total) * sweepAngle;
        float lowAngle = (low/total) * sweepAngle;
        //旋转至开始角度
        canvas.rotate(startAngle, center.x, center.y);
        //绘制高血糖
        canvas.drawArc(arcRect, 0, highAngle, false, highPaint);
        //绘制正常
        canvas.drawArc(arcRect, highAngle, normalAngle, false, normalPaint);
        //绘制低血糖
        canvas.drawArc(arcRect, highAngle + normalAngle, lowAngle, false, lowPaint);
        canvas.restore();
    }

    private void drawCenterText(Canvas canvas) {
        //绘制总次数
        int labelGap = DensityUtil.dip2px(getContext(), 30);
        // The total is truncated to an int for display, and the label sits 30 dp lower on the same
        // centre x, with both texts centre-aligned by their paints.
        canvas.drawText((int) data.getTotalCounts()+"" , center.x, textBaseline, valuePaint);
        canvas.drawText("测量次数" , center.x, textBaseline + labelGap, labelPaint);
    }

    // 实际取出来的值向baseline偏移
    private float getTextOffset(Paint paint) {
        // Returns half of the font height reported by DensityUtil; it is used to shift the
        // number's baseline by half a line.
        float height = DensityUtil.getFontHeight(paint);
        return height / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算值直接用的多次，宽高用成员变量存一下
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // When the height is AT_MOST (for example wrap_content), the view claims the full offered
        // width and height instead of the default measurement.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The radius is half the smaller of the padded width and height, less a 10 dp margin on
        // each side. For example, at 400x300 px with no padding and a 30 px margin: min(340, 240)
        // / 2 = 120.
        int margin = DensityUtil.dip2px(getContext(), 10);

        // 取半径
        radius = Math.min(w - getPaddingLeft() - getPaddingRight() - margin * 2,
                h - getPaddingTop() - getPaddingBottom() - margin * 2) / 2;



        // arc 画布
        center.x = w / 2;
        center.y = h / 2;

        // The arc box reaches half a margin beyond the radius around the view centre. In the
        // example above, with centre (200,150), the box is 65..335 by 15..285.
        arcRect.left = center.x - radius - margin / 2f;
        arcRect.top = center.y - radius - margin / 2f;
        arcRect.right = center.x + radius + margin / 2f;
        arcRect.bottom = center.y + radius + margin / 2f;

        // Raises the baseline by half the font height from the centre, then lowers it by one
        // margin.
        textBaseline = center.y - getTextOffset(valuePaint) + margin;
    }

    /**
     * Replaces the data and requests a redraw; passing null makes the next draw empty.
     */
    public void setData(StatisticsDataBean data) {
        this.data = data;
        invalidate();
    }
}
