/*
 * Draws a blood-sugar chart as a custom View. It shows y-axis labels with grid lines and two
 * dashed lines bounding a target band. The polyline through the readings is red above the band,
 * green inside it and yellow below, with dots and a callout for one selected reading.
 * setmBloodDataList turns readings into points whose x is a day offset and whose y is the sugar
 * value, and onDraw then paints axis, band and content in that order. toPixelX, toPixelY and
 * toValue share viewWidth and plotHeight (set in onMeasure) plus the last-measured textBounds. A
 * tap selects a point by its day, and a second tap on that point or on its callout opens the
 * detail screen.
 */
package com.user.baiyaohealth.widget.bloodsugarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.BloodsugarDayItem;
import com.user.baiyaohealth.ui.bloodsugar.BloodDataDetailActivity;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.DensityUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurveDataView extends View {

    private String TAG = getClass().getSimpleName();

    // 当前选中的点
    private int currentPosition;
    /**
     * Sample string measured in place of every label to size the right-hand label column; its
     * width is subtracted from the plot width in toPixelX, toValue and the grid and band line
     * lengths.
     */
    private String sampleText;
    /**
     * Labels from top to bottom, 7 units apart. drawYAxis puts entry k at (k+1)*stepPx, so "35.0"
     * lands at stepPx and "0.0" at plotHeight, the same rows toPixelY gives for 35 and 0.
     */
    private String[] yLabels;
    // y轴分割点数
    private int segmentCount = 6;
    // y轴向右偏移
    private int leftOffset = DensityUtil.dp2px(getContext(), 12);
    //每格的像素高度,30dp
    private int stepPx = DensityUtil.dp2px(getContext(), 30);
    //第一个点距离左边的位置
    private int plotLeft = DensityUtil.dp2px(getContext(), 54);
    // x轴的刻度数
    private int mark = 7;
    //线或者点的描边宽度
    private int strokeWidth = DensityUtil.dp2px(getContext(), 1);
    // 图标与点的纵向间距
    private int labelGap = DensityUtil.dp2px(getContext(), 5);
    /**
     * Points in data units: x is a day offset, y a sugar value. setPointList stores the caller's
     * list reference, so a later setmBloodDataList clears and refills that same list.
     */
    private List<PointF> pointList = new ArrayList<>();
    /**
     * Upper and lower bounds of the target band, in the same units as point y. Values above the
     * top draw red, values between the bounds (inclusive) green, and values below the bottom
     * yellow.
     */
    private float transRectTop = 12f;
    private float transRectBottom = 7f;
    /**
     * Readings kept in step with pointList: currentPosition indexes both, picking the callout's
     * date and value here and the record id for the detail screen.
     */
    private List<BloodsugarDayItem> bloodDataList;
    // 画布宽度
    private int viewWidth;
    // 画布高度
    private int plotHeight;
    /**
     * Scratch path shared by every segment in drawCurve; each drawPath is followed by reset,
     * otherwise earlier segments would be repainted in later colors.
     */
    private Path path;
    /**
     * Bounds of sampleText as last measured. drawYAxis measures with yAxisPaint and drawTransRect
     * with axisPaint, and toPixelX reads whichever ran last.
     */
    private Rect textBounds;
    private Rect labelBounds;
    private Paint gridPaint;
    private Paint axisPaint;
    private Paint yAxisPaint;
    private Paint areaPaint;
    private Paint labelPaint;
    /**
     * Hit area of the selected point's callout, set in drawPointLabels. An empty rect, as
     * initPaints leaves it, disables the callout check in onTap.
     */
    private Rect touchRect;
    private Paint redLinePaint;
    private Paint greenLinePaint;
    private Paint yellowLinePaint;
    private Paint redFillPaint;
    private Paint greenFillPaint;
    private Paint yellowFillPaint;
    private Paint redStrokePaint;
    private Paint greenStrokePaint;
    private Paint yellowStrokePaint;
    private Paint highlightPaint;
    private Paint redDashPaint;
    private Paint orangeDashPaint;
    private Rect transRect = new Rect();
    //线的宽度
    private int lineWidth = 4;

    /**
     * All three constructors set the same defaults; currentPosition -1 means nothing is selected.
     * The dp-based field initializers call getContext(), which works because they run after the
     * View super constructor has returned.
     */
    public CurveDataView(Context context) {
        super(context);

        this.sampleText = "55.0";
        this.yLabels = new String[]{"35.0", "28.0", "21.0", "14.0", "7.0", "0.0"};
        path = new Path();
        currentPosition = -1;// 未选中
        initPaints();

    }

    public CurveDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.sampleText = "55.0";
        this.yLabels = new String[]{"35.0", "28.0", "21.0", "14.0", "7.0", "0.0"};
        path = new Path();
        currentPosition = -1;// 未选中
        initPaints();

    }

    public CurveDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.sampleText = "55.0";
        this.yLabels = new String[]{"35.0", "28.0", "21.0", "14.0", "7.0", "0.0"};
        path = new Path();
        currentPosition = -1;
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are painted in order: axis and grid first, then the band lines, then the curve,
        // dots and callout on top.
        drawYAxis(canvas);
        drawTransRect(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec size in any mode. Height is six steps plus one and a half
        // text heights for the bottom label: with stepPx 90 and a text height of 34, that is 540 +
        // 3*17 = 591.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        plotHeight = stepPx * segmentCount;
        axisPaint.getTextBounds(sampleText, 0, sampleText.length(), textBounds);
        int maxHeight = stepPx * segmentCount + 3 * (textBounds.height() / 2);
        setMeasuredDimension(viewWidth, maxHeight);
    }

    /**
     * 初始化画笔样式
     */
    private void initPaints() {
        // Recreates every Paint and Rect. touchRect becomes empty here, so a callout hit area from
        // before a data change is dropped until the next draw.
        textBounds = new Rect();
        labelBounds = new Rect();
        touchRect = new Rect();

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(Color.parseColor("#DDDEE3"));

        axisPaint = new Paint();
        axisPaint.setColor(Color.GRAY);
        axisPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));


        labelPaint = new Paint();
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 13));

        //y轴刻度
        yAxisPaint = new Paint();
        yAxisPaint.setColor(Color.parseColor("#272727"));
        yAxisPaint.setTextSize(DensityUtil.sp2px(getContext(), 14));

        areaPaint = new Paint();
        areaPaint.setStyle(Paint.Style.FILL);
        // 0.4*255 truncates to 102 (0x66), which is shifted into the alpha byte above the RGB
        // C8C4C4, giving 0x66C8C4C4.
        int trAlpha = (int) (0.4 * 255);
        areaPaint.setColor(trAlpha << 24 | (0xFFC8C4C4 & 0x00FFFFFF));

        // Line paints use lineWidth in raw pixels, not dp.
        redLinePaint = new Paint();
        redLinePaint.setStrokeWidth(lineWidth);
        redLinePaint.setStyle(Paint.Style.STROKE);
        redLinePaint.setColor(Color.parseColor("#F05522"));
        redLinePaint.setAntiAlias(true);
        redLinePaint.setDither(true);

        greenLinePaint = new Paint();
        greenLinePaint.setStrokeWidth(lineWidth);
        greenLinePaint.setStyle(Paint.Style.STROKE);
        greenLinePaint.setColor(Color.parseColor("#19B95D"));
        greenLinePaint.setAntiAlias(true);
        greenLinePaint.setDither(true);

        yellowLinePaint = new Paint();
        yellowLinePaint.setStrokeWidth(lineWidth);
        yellowLinePaint.setStyle(Paint.Style.STROKE);
        yellowLinePaint.setColor(Color.parseColor("#F59805"));
        yellowLinePaint.setAntiAlias(true);
        yellowLinePaint.setDither(true);

        // Fill paints draw unselected dots; the stroke paints below draw the ring around the
        // selected dot.
        redFillPaint = new Paint();
        redFillPaint.setStyle(Paint.Style.FILL);
        redFillPaint.setStrokeWidth(strokeWidth);
        redFillPaint.setColor(Color.parseColor("#F05522"));
        redFillPaint.setAntiAlias(true);
        redFillPaint.setDither(true);

        greenFillPaint = new Paint();
        greenFillPaint.setStyle(Paint.Style.FILL);
        greenFillPaint.setStrokeWidth(strokeWidth);
        greenFillPaint.setColor(Color.parseColor("#19B95D"));
        greenFillPaint.setAntiAlias(true);
        greenFillPaint.setDither(true);

        yellowFillPaint = new Paint();
        yellowFillPaint.setStyle(Paint.Style.FILL);
        yellowFillPaint.setStrokeWidth(strokeWidth);
        yellowFillPaint.setColor(Color.parseColor("#F59805"));
        yellowFillPaint.setAntiAlias(true);
        yellowFillPaint.setDither(true);

        redStrokePaint = new Paint();
        redStrokePaint.setStyle(Paint.Style.STROKE);
        redStrokePaint.setStrokeWidth(lineWidth);
        redStrokePaint.setColor(Color.parseColor("#F05522"));
        redStrokePaint.setAntiAlias(true);
        redStrokePaint.setDither(true);

        greenStrokePaint = new Paint();
        greenStrokePaint.setStyle(Paint.Style.STROKE);
        greenStrokePaint.setStrokeWidth(lineWidth);
        greenStrokePaint.setColor(Color.parseColor("#19B95D"));
        greenStrokePaint.setAntiAlias(true);
        greenStrokePaint.setDither(true);

        yellowStrokePaint = new Paint();
        yellowStrokePaint.setStyle(Paint.Style.STROKE);
        yellowStrokePaint.setStrokeWidth(lineWidth);
        yellowStrokePaint.setColor(Color.parseColor("#F59805"));
        yellowStrokePaint.setAntiAlias(true);
        yellowStrokePaint.setDither(true);

        // 选中点样式
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeWidth(8);
        highlightPaint.setColor(Color.parseColor("#ffffff"));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);

        redDashPaint = new Paint();
        redDashPaint.setStyle(Paint.Style.STROKE);
        redDashPaint.setStrokeWidth(strokeWidth);
        redDashPaint.setColor(Color.parseColor("#F05522"));
        // Dashes are 4 px on and 4 px off.
        redDashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        orangeDashPaint = new Paint();
        orangeDashPaint.setStyle(Paint.Style.STROKE);
        orangeDashPaint.setStrokeWidth(strokeWidth);
        orangeDashPaint.setColor(Color.parseColor("#FCAC10"));
        orangeDashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * 画曲线上的各个颜色连线
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {

        // Walks each consecutive pair, so an empty or single-point list draws nothing. The six
        // branches cover all nine combinations of above/inside/below for the two ends; a segment
        // crossing a band line is split at the crossing and each piece gets its region's color.
        for (int i = 0; i < pointList.size() - 1; i++) {

            //该点和下个点都在参考线之上
            if (isAboveTransRect(pointList.get(i).y) && isAboveTransRect(pointList.get(i + 1).y)) {

                // Both ends above the band: one red segment.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                canvas.drawPath(path, redLinePaint);
                path.reset();
            }

            //该点或下个点是在上参考线之上，下个点或该点在参考线内
            else if (isAboveTransRect(pointList.get(i).y) && isInTransRect(pointList.get(i + 1).y)
                    || isAboveTransRect(pointList.get(i + 1).y) && isInTransRect(pointList.get(i).y)) {

                // The full segment is built only so PathMeasure can locate the crossing with the
                // top line.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                PathMeasure measure = new PathMeasure(path, false);

                float[] aimCoord = new float[2];
                // On a straight segment, the share of the vertical distance equals the share of
                // the length. Example with stepPx 90: values 14 and 10 map to 360 and 411.4, and
                // the top 12 maps to 385.7. The fraction is 25.7/51.4 = 0.5, so the crossing is
                // the midpoint.
                measure.getPosTan(measure.getLength() * (Math.abs((toPixelY(pointList.get(i).y) - toPixelY(transRectTop))) / Math.abs((toPixelY(pointList.get(i).y) - toPixelY(pointList.get(i + 1).y)))), aimCoord, null);

                path.reset();
                path.moveTo(aimCoord[0], aimCoord[1]);
                path.lineTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));

                // A piece whose end lies lower on screen than the crossing is the part inside the
                // band, so it is green; the piece above is red.
                if (toPixelY(pointList.get(i).y) > aimCoord[1]) {
                    canvas.drawPath(path, greenLinePaint);
                } else {
                    canvas.drawPath(path, redLinePaint);
                }

                path.reset();
                path.moveTo(aimCoord[0], aimCoord[1]);
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                if (toPixelY(pointList.get(i + 1).y) > aimCoord[1]) {
                    canvas.drawPath(path, greenLinePaint);
                } else {
                    canvas.drawPath(path, redLinePaint);
                }
                path.reset();

            }

            //该点或下个点在参考线之上，下个点或该点在参考线之下
            else if (isAboveTransRect(pointList.get(i).y) && isBelowTransRect(pointList.get(i + 1).y)
                    || isAboveTransRect(pointList.get(i + 1).y) && isBelowTransRect(pointList.get(i).y)) {

                // This segment crosses both lines, so it is split into three pieces: above, inside
                // and below the band.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                PathMeasure measure = new PathMeasure(path, false);

                //与上参考线的交点
                float[] topAimCoord = new float[2];
                //与下参考线的交点
                float[] bottomAimCoord = new float[2];
                // Both crossings use the same length-fraction method, one against the top value
                // and one against the bottom.
                measure.getPosTan(measure.getLength() * (Math.abs((toPixelY(pointList.get(i).y) - toPixelY(transRectTop))) / Math.abs((toPixelY(pointList.get(i).y) - toPixelY(pointList.get(i + 1).y)))), topAimCoord, null);
                measure.getPosTan(measure.getLength() * (Math.abs((toPixelY(pointList.get(i).y) - toPixelY(transRectBottom))) / Math.abs((toPixelY(pointList.get(i).y) - toPixelY(pointList.get(i + 1).y)))), bottomAimCoord, null);

                path.reset();

                // If point i is above the band, the pieces run red, green, yellow toward i+1;
                // otherwise they run yellow, green, red.
                if (pointList.get(i).y > transRectTop) {
                    path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                    path.lineTo(topAimCoord[0], topAimCoord[1]);
                    canvas.drawPath(path, redLinePaint);

                    path.reset();
                    path.moveTo(topAimCoord[0], topAimCoord[1]);
                    path.lineTo(bottomAimCoord[0], bottomAimCoord[1]);
                    canvas.drawPath(path, greenLinePaint);

                    path.reset();
                    path.moveTo(bottomAimCoord[0], bottomAimCoord[1]);
                    path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));
                    canvas.drawPath(path, yellowLinePaint);
                } else {
                    path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                    path.lineTo(bottomAimCoord[0], bottomAimCoord[1]);
                    canvas.drawPath(path, yellowLinePaint);

                    path.reset();
                    path.moveTo(bottomAimCoord[0], bottomAimCoord[1]);
                    path.lineTo(topAimCoord[0], topAimCoord[1]);
                    canvas.drawPath(path, greenLinePaint);

                    path.reset();
                    path.moveTo(topAimCoord[0], topAimCoord[1]);
                    path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));
                    canvas.drawPath(path, redLinePaint);
                }

                path.reset();
            }

            //该点或下个点在参考线之间，下个点或该点也在参考线之间
            else if (isInTransRect(pointList.get(i).y) && isInTransRect(pointList.get(i + 1).y)) {

                // Both ends inside the band: one green segment.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                canvas.drawPath(path, greenLinePaint);
                path.reset();

            }

            //该点或下个点在参考线之间，下个点或该点在参考线之下
            else if (isInTransRect(pointList.get(i).y) && isBelowTransRect(pointList.get(i + 1).y)
                    || isInTransRect(pointList.get(i + 1).y) && isBelowTransRect(pointList.get(i).y)) {

                // The segment is measured to find its crossing with the bottom line.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                PathMeasure measure = new PathMeasure(path, false);

                float[] aimCoord = new float[2];
                measure.getPosTan(measure.getLength() * (Math.abs((toPixelY(pointList.get(i).y) - toPixelY(transRectBottom))) / Math.abs((toPixelY(pointList.get(i).y) - toPixelY(pointList.get(i + 1).y)))), aimCoord, null);

                path.reset();
                path.moveTo(aimCoord[0], aimCoord[1]);
                path.lineTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));

                // A piece whose end lies lower on screen than the bottom crossing is below the
                // band, so it is yellow; the piece above it is green.
                if (toPixelY(pointList.get(i).y) > aimCoord[1]) {
                    canvas.drawPath(path, yellowLinePaint);
                } else {
                    canvas.drawPath(path, greenLinePaint);
                }

                path.reset();
                path.moveTo(aimCoord[0], aimCoord[1]);
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                if (toPixelY(pointList.get(i + 1).y) > aimCoord[1]) {
                    canvas.drawPath(path, yellowLinePaint);
                } else {
                    canvas.drawPath(path, greenLinePaint);
                }

                path.reset();

            }

            //该点和下个点都在参考线之下
            else if (isBelowTransRect(pointList.get(i).y) && isBelowTransRect(pointList.get(i + 1).y)) {

                // Both ends below the band: one yellow segment.
                path.moveTo(toPixelX(pointList.get(i).x), toPixelY(pointList.get(i).y));
                path.lineTo(toPixelX(pointList.get(i + 1).x), toPixelY(pointList.get(i + 1).y));

                canvas.drawPath(path, yellowLinePaint);
                path.reset();
            }
        }

    }

    /**
     * 画纵轴文字
     *
     * @param canvas
     */
    private void drawYAxis(Canvas canvas) {
        // Each pass translates another stepPx downward, so the offsets accumulate. restore undoes
        // the whole translation before the band is drawn.
        canvas.save();
        int axisX = leftOffset;
        canvas.translate(axisX, 0);
        for (int yLabelPosition = 0; yLabelPosition <= yLabels.length - 1; yLabelPosition++) {
            // Re-measured every pass so the label x and the grid line end use the same width.
            yAxisPaint.getTextBounds(sampleText, 0, sampleText.length(), textBounds);
            canvas.translate(0, stepPx);
            String yLabel = yLabels[yLabelPosition];

            // In translated space, x = viewWidth - width - 5 - leftOffset, which is viewWidth -
            // width - 5 on screen. The baseline sits about half a text height below the grid row,
            // centering the label on the line.
            canvas.drawText(yLabel, viewWidth - textBounds.width() - 5 - leftOffset, 0 + textBounds.height() - textBounds.height() / 2, yAxisPaint);

            // 参考线所在的刻度不画网格线
            if (transRectTop != Float.valueOf(yLabel) && transRectBottom != Float.valueOf(yLabel)) {
                // The grid line ends leftOffset short of the label column: at viewWidth - width -
                // leftOffset on screen.
                canvas.drawLine(0, 0, viewWidth - textBounds.width() - leftOffset - leftOffset, 0, gridPaint);
            }
        }
        canvas.restore();
    }


    /**
     * 画内容部分
     *
     * @param canvas 画布参数
     */
    private void drawContent(Canvas canvas) {
        //绘制曲线
        drawCurve(canvas);

        // 画点
        drawPoints(pointList, canvas);
        //画点上面血糖标签
        drawPointLabels(pointList, canvas);
    }


    /**
     * 画点
     *
     * @param pointList
     * @param canvas
     */
    private void drawPoints(List<PointF> pointList, Canvas canvas) {
        if (pointList.size() == 0) {
            return;
        }

        // Radius in raw pixels. The selected ring is this circle stroked 4 px wide with a white
        // disc of radius 8 drawn inside.
        float radius = 10.0f;

        for (int pointNumber = 0; pointNumber < pointList.size(); pointNumber++) {
            PointF point = pointList.get(pointNumber);
            float pixPosX = toPixelX(point.x);
            float pixPosY = toPixelY(point.y);

            // A point outside the band that lies lower on screen than the top line must be below
            // the bottom, so it is yellow; the remaining case is above the band, so it is red.
            // These are the same colors drawCurve uses.
            if (isInTransRect(point.y)) {
                if (pointNumber == currentPosition) {
                    canvas.drawCircle(pixPosX, pixPosY, radius, greenStrokePaint);
                } else {
                    canvas.drawCircle(pixPosX, pixPosY, radius, greenFillPaint);
                }

            } else if (pixPosY > toPixelY(transRectTop)) {
                if (pointNumber == currentPosition) {
                    canvas.drawCircle(pixPosX, pixPosY, radius, yellowStrokePaint);
                } else {
                    canvas.drawCircle(pixPosX, pixPosY, radius, yellowFillPaint);
                }
            } else if (pixPosY < toPixelY(transRectBottom)) {
                if (pointNumber == currentPosition) {
                    canvas.drawCircle(pixPosX, pixPosY, radius, redStrokePaint);
                } else {
                    canvas.drawCircle(pixPosX, pixPosY, radius, redFillPaint);
                }
            }


            // The white disc over the stroked circle leaves a colored ring marking the selection.
            if (pointNumber == currentPosition) {
                canvas.drawCircle(pixPosX, pixPosY, radius - 2, highlightPaint);
            }

        }
    }


    /**
     * 根据血糖值画选中点上方的图标和标签
     *
     * @param pointList
     * @param canvas
     */
    private void drawPointLabels(List<PointF> pointList, Canvas canvas) {
        if (pointList.size() == 0) {
            return;
        }

        // These dp sizes only position the icon and touchRect; drawBitmap draws the icon at its
        // decoded size.
        int bitmapWidth = DensityUtil.dp2px(getContext(), 52);
        int bitmapHeight = DensityUtil.dp2px(getContext(), 56);

        int listTextHeight = DensityUtil.dp2px(getContext(), 25);

        Bitmap bitmap = null;

        for (int pointNumber = 0; pointNumber < pointList.size(); pointNumber++) {
            PointF point = pointList.get(pointNumber);
            float pixPosX = toPixelX(point.x);
            float pixPosY = toPixelY(point.y);

            // An icon is decoded only for the selected point, and decoded again on each draw.
            if (isInTransRect(point.y)) {
                if (pointNumber == currentPosition) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_blood_green);
                }
            } else if (pixPosY > toPixelY(transRectTop)) {
                if (pointNumber == currentPosition) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_blood_yellow);
                }
            } else if (pixPosY < toPixelY(transRectBottom)) {
                if (pointNumber == currentPosition) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_blood_red);
                }
            }

            if (pointNumber == currentPosition) {

                //画真正突出显示的那个点
                BloodsugarDayItem blood = bloodDataList.get(pointNumber);
                String date = formatDate(blood.getMeasurementDate());

                float value = blood.getBloodSugar();
                // Float concatenation, so a reading of 6.5 shows as "6.5mmol/L".
                String point_count = value + "mmol/L";

                canvas.drawCircle(pixPosX, pixPosY, 8, highlightPaint);

                // The icon sits up and to the left of the point: its right edge is 5 px left of
                // the dot and its bottom edge labelGap above it.
                int startX = (int) (pixPosX - bitmapWidth) - 5;
                int startY = (int) (pixPosY - bitmapHeight) - labelGap;

                if (null != bitmap) {
                    //画血糖图标
                    canvas.drawBitmap(bitmap, startX, startY, greenStrokePaint);
                }

                // The hit area starts at the icon's corner and is two icon heights wide and one
                // icon height tall; onTap tests it before any point selection.
                touchRect.set(startX, startY, startX + bitmapHeight * 2, startY + bitmapHeight);

                //测量日期宽度
                labelPaint.getTextBounds(date, 0, date.length(), labelBounds);

                // Raw-pixel frame width, with integer math: a date 120 px wide gives (196-120)/2 =
                // 38, so the date starts at startX + 38.
                int bitmapFrameWidth = 196;

                float dateX = startX + (bitmapFrameWidth - labelBounds.width()) / 2;
                // The date's top sits 25 dp above the point; the baseline is one text height
                // lower.
                float dateY = pixPosY - listTextHeight;
                //画日期
                canvas.drawText(date, dateX, dateY + labelBounds.height(), labelPaint);

                bitmapFrameWidth = 210;
                //测量血糖宽度
                greenStrokePaint.getTextBounds(point_count, 0, point_count.length(), labelBounds);
                // The value is offset by a third of the width left over in a 210 px frame, and its
                // baseline sits three text heights plus 5 px above the date's top.
                dateX = startX + (bitmapFrameWidth - labelBounds.width()) / 3;
                dateY = dateY - labelBounds.height() * 3 - 5;
                //画血糖值
                canvas.drawText(point_count, dateX, dateY, labelPaint);

            }
        }

    }

    /**
     * 画参考线
     *
     * @param canvas
     */
    private void drawTransRect(Canvas canvas) {
        // The band is drawn only when the bounds are not both zero and the top exceeds the bottom;
        // the defaults 12 and 7 pass.
        if (!((0 == transRectTop && 0 == transRectBottom) || transRectBottom >= transRectTop)) {
            canvas.save();
            int axisX = leftOffset;
            canvas.translate(axisX, 0);

            axisPaint.getTextBounds(sampleText, 0, sampleText.length(), textBounds);

            transRect.set(0, (int) (toPixelY(transRectTop)), viewWidth, (int) (toPixelY(transRectBottom)));

            Path topLinePath = new Path();
            // Same mapping as toPixelY: with stepPx 90, the top 12 lands at 385.7 and the bottom 7
            // at 450.
            float pixelY = (plotHeight - stepPx * transRectTop / 7.0f);
            topLinePath.moveTo(0, pixelY);
            // The dashed lines stop 10 px short of where the grid lines end.
            float lineEndX = viewWidth - textBounds.width() - leftOffset - leftOffset - 10;
            topLinePath.lineTo(lineEndX, pixelY);
            canvas.drawPath(topLinePath, redDashPaint);

            float downPixelY = (plotHeight - stepPx * transRectBottom / 7.0f);
            Path downLinePath = new Path();
            downLinePath.moveTo(0, downPixelY);
            downLinePath.lineTo(lineEndX, downPixelY);
            canvas.drawPath(downLinePath, orangeDashPaint);

            //画布恢复原点位
            canvas.restore();
        }
    }


    /**
     * 将数值的y转换为像素坐标
     */
    private float toPixelY(float y) {
        // Each 7 units is one stepPx up from the bottom. With plotHeight 540 and stepPx 90, y=7
        // gives 450 and y=42 gives 0; values above 42 land above the view.
        return plotHeight - stepPx * y / 7.0f;
    }

    /**
     * 将数值的x转换为像素坐标
     */
    private float toPixelX(float x) {
        // The per-day step uses integer division and is truncated. Example: width 1080, text 60,
        // leftOffset 36, plotLeft 162 gives 822/7 = 117, so day 0 is at 152 and day 3 at 503. A
        // mark of 0 makes this integer division throw.
        return x * ((viewWidth - textBounds.width() - leftOffset - plotLeft) / mark) + plotLeft - 10;
    }

    /**
     * 转换日期格式
     */
    private String formatDate(String s) {
        // Parses the date as year-month-day and reformats it as month and day with 月 and 日
        // suffixes, using the default locale and time zone; on a parse failure it logs and returns
        // "".
        Date date = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Date pre_date;
        try {
            pre_date = fmt.parse(s);
            fmt = new SimpleDateFormat("MM月dd日");
            return fmt.format(pre_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 该点是否在上下参考线之间
     *
     * @param y
     * @return
     */
    private boolean isInTransRect(float y) {
        // Both bounds are inclusive, so a value equal to either bound counts as inside (green);
        // the two checks below are strict.
        return y <= transRectTop && y >= transRectBottom;
    }

    /**
     * 该点是否在上参考线以上
     *
     * @param y
     * @return
     */
    private boolean isAboveTransRect(float y) {
        return y > transRectTop;
    }

    /**
     * 该点是否在下参考线以下
     *
     * @param y
     * @return
     */
    private boolean isBelowTransRect(float y) {
        return y < transRectBottom;
    }

    /**
     * 曲线模式集合
     */
    public void setPointList(List<PointF> pointList) {
        // Stores the list without copying, then rebuilds paints (clearing touchRect) and redraws.
        // bloodDataList and currentPosition are left unchanged.
        this.pointList = pointList;
        initPaints();
        invalidate();
    }

    // 以时间做X轴
    public void setmBloodDataList(List<BloodsugarDayItem> bloodDataList) {
        this.bloodDataList = bloodDataList;
        pointList.clear();

        String oldDate = "";
        for (int i = 0; i < bloodDataList.size(); i++) {
            BloodsugarDayItem ad;
            ad = bloodDataList.get(i);
            // The first reading gets x 0 and supplies the reference date. oldDate is never
            // updated, so every later x is ClipboardUtils.daysBetween measured from the first
            // reading, not from the previous one.
            if (0 == i) {
                oldDate = ad.getMeasurementDate();
                pointList.add(new PointF(i, ad.getBloodSugar()));
            } else {
                try {
                    int value = ClipboardUtils.daysBetween(oldDate, ad.getMeasurementDate());
                    pointList.add(new PointF(value, ad.getBloodSugar()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Rebuilding the paints empties touchRect, so a callout hit area from the old data cannot
        // trigger.
        initPaints();
        invalidate();
    }

    /**
     * 将坐标点转换成真实值
     */
    public int toValue(float x02) {
        // Inverse of toPixelX in float math, using the full width instead of the truncated step.
        // Example: x 503 with the same sizes gives (503-162+10)*7/822 = 2.99.
        float y02 = (x02 - plotLeft + 10) * mark / (viewWidth - textBounds.width() - leftOffset - plotLeft);
        BigDecimal b = new BigDecimal(y02);
        // Rounds half up to a whole day, so 2.99 becomes 3 and 2.5 becomes 3.
        return b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }


    /**
     * 手指抬起时处理点击
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture so ACTION_UP arrives here; only the finger lift
        // is acted on.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                onTap(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * 处理用户点击events
     */
    public void onTap(float x, float y) {
        // With no readings there is nothing to select or open.
        if (null == bloodDataList || 0 == bloodDataList.size()) {
            return;
        }
        // The tap x is rounded to a day, and the first point with exactly that x wins; with two
        // readings on one day, only the earlier one is reachable by tapping.
        int convert = toValue(x);
        float x02 = 0;
        int i = 0;
        for (; i < pointList.size(); i++) {
            PointF position = pointList.get(i);
            if (position.x == convert) {
                x02 = toPixelY(position.y);
                break;
            }
        }
        // 没有找到对应的点
        if (i == pointList.size()) {
            i = -1;
        }

        // The callout is tested before the selection changes, using the currently selected index.
        if (-1 != currentPosition && 0 != touchRect.width()) {
            if (touchRect.contains((int) x, (int) y)) {
                BloodDataDetailActivity.startWithRecordId(getContext(), bloodDataList.get(currentPosition).getRecordsId());
                return;
            }
        }

        // Vertical distance in pixels between the tap and the matched point.
        float absolute = Math.abs(x02 - y);
        //点击那个点，那个点就突出显示，再次点击，则跳转至详情
        if (currentPosition == i && -1 != i) {
            BloodDataDetailActivity.startWithRecordId(getContext(), bloodDataList.get(i).getRecordsId());
        } else {
            // A tap within 100 px vertically selects the point; a farther tap clears the
            // selection. When no point matched, i is -1, so both paths end with nothing selected.
            if (absolute < 100) {
                currentPosition = i;
            } else {
                currentPosition = -1;
            }
        }
        invalidate();

    }

    public float getTransRectBottom() {
        return transRectBottom;
    }

    /**
     * The band and mark setters do not call invalidate; new values appear on the next draw.
     */
    public void setTransRectBottom(float transRectBottom) {
        this.transRectBottom = transRectBottom;
    }

    public float getTransRectTop() {
        return transRectTop;
    }

    public void setTransRectTop(float transRectTop) {
        this.transRectTop = transRectTop;
    }

    public int getMark() {
        return mark;
    }

    /**
     * Sets how many day steps span the plot width, which scales both toPixelX and toValue.
     */
    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Must be -1 or an index valid in both pointList and bloodDataList, since drawPointLabels
     * reads bloodDataList at this index; it takes effect on the next draw.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
