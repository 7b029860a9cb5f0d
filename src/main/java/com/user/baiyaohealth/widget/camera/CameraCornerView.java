/*
 * Draws a translucent dark mask over the whole view with one clear rectangular window, used as a
 * camera framing overlay. The window spans the width minus a 20 dp margin on each side. It is 212
 * dp tall and starts 229 dp from the top. The shapes are rebuilt in onSizeChanged, and onDraw
 * fills a path of two rectangles using the even-odd rule.
 */
package com.user.baiyaohealth.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.user.baiyaohealth.util.DensityUtil;

public class CameraCornerView extends View {


    /**
     * These sizes are fixed in dp-derived pixels at construction, so the window does not scale
     * with the view's height.
     */
    float holeHeight = DensityUtil.dpToPx(212); //镂空区域高度
    float holeTop = DensityUtil.dpToPx(229); //距离顶部的高度
    float margin = DensityUtil.dpToPx(20); //左右margin

    private Paint maskPaint;
    private Path path;
    private RectF outerRect;
    private RectF innerRect;

    public CameraCornerView(Context context) {
        this(context, null);
    }

    public CameraCornerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        //使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // ARGB colour: alpha 0x88 makes the mask semi-transparent black, so the camera image stays
        // visible under it.
        maskPaint.setColor(Color.parseColor("#88000000"));
        maskPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制内外两个框达到剪裁效果
        path.reset();
        // path is first created in onSizeChanged, so drawing depends on a size pass having run.
        // reset drops the rectangles from the previous frame before both are added again.
        path.addRect(outerRect, Path.Direction.CCW);
        path.addRect(innerRect, Path.Direction.CW);
        //绘制相交出镂空的形状
        canvas.drawPath(path, maskPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //两个框都应该是闭合的, 然后相交得到想要的形状
        path = new Path();
        // Under even-odd filling, points inside both rectangles are covered twice and stay
        // unfilled, which cuts the window out of the mask whatever the rectangle directions. The
        // window edges are truncated to whole pixels.
        path.setFillType(Path.FillType.EVEN_ODD); //奇偶原则不填充

        //横宽遮罩
        outerRect = new RectF(0, 0, getWidth(), getHeight());
        //横宽镂空
        innerRect = new RectF((int) margin, (int) holeTop, (int) (getWidth() - margin), (int) holeHeight + holeTop);
    }


}
