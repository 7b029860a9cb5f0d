/*
 * Draws a centred row of dots, one per page, each blended between the normal and selected colours
 * by a weight. The MagicIndicator pager callbacks set currentIndex and offset: onPageScrolled
 * moves them continuously while followTouch is on, and onPageSelected puts offset back to 0.
 * onDraw turns these into a weight per dot and hands it to drawItem, which subclasses may override
 * together with itemWidth to draw other marks. A release on the view is mapped from its x back to
 * a dot index for the click listener.
 */
package com.user.baiyaohealth.widget.tabstit;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Page indicator for a MagicIndicator: one dot per page, the current page's dot in the selected
 * colour. With followTouch the colour moves between dots as the pager scrolls; a tap on a dot
 * reports its index to the click listener. Subclasses change how each mark is drawn.
 */
public class CircleColorNavigator extends View implements IPagerNavigator {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int radius;
    /** Width taken by one mark; subclasses with wider marks change it. */
    protected int itemWidth;
    private int spacing;
    private int circleCount;
    private int normalCircleColor = 0xffd8d8d8;
    private int selectedCircleColor = 0xff444444;
    private boolean followTouch = true;
    private int currentIndex;
    private float offset;
    private OnCircleClickListener circleClickListener;

    public CircleColorNavigator(Context context) {
        super(context);
        radius = UIUtil.dip2px(context, 3);
        itemWidth = 2 * radius;
        spacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: radius 3dp gives itemWidth 6dp; with spacing 8dp, 5 dots need 5*6 + 4*8 = 62dp
        // plus padding. The height is twice the dot diameter.
        int width = circleCount * itemWidth + Math.max(0, circleCount - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = 4 * radius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float startX() {
        int total = circleCount * itemWidth + Math.max(0, circleCount - 1) * spacing;
        // Centres the row of marks in the full view width; onDraw and the touch mapping both start
        // from here.
        return (getWidth() - total) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = startX();
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float weight = 0;
            // Only the current and the next dot get a weight, so the colour slides between them:
            // position 2 with positionOffset 0.25 gives dot 2 weight 0.75 and dot 3 weight 0.25.
            if (i == currentIndex) weight = 1 - offset;
            else if (i == currentIndex + 1) weight = offset;
            drawItem(canvas, x + itemWidth / 2f, cy, weight);
            x += itemWidth + spacing;
        }
    }

    /** Draws one mark centred on (cx, cy); weight is 1 for the selected page, 0 for the others. */
    protected void drawItem(Canvas canvas, float cx, float cy, float weight) {
        paint.setColor(blend(weight));
        canvas.drawCircle(cx, cy, radius, paint);
    }

    protected int blend(float weight) {
        return (Integer) EVALUATOR.evaluate(weight, normalCircleColor, selectedCircleColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Adding half a spacing gives each dot the half gaps on both sides. Example: itemWidth
            // 18 and spacing 24 make steps of 42, so a release 50 px right of startX gives
            // (50+12)/42, which truncates to 1. Taps outside the row are clamped to the first or
            // last dot.
            int index = (int) ((event.getX() - startX() + spacing / 2f) / (itemWidth + spacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        // Consuming every event, DOWN included, is what lets the view go on to receive the UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without followTouch the dots change only in onPageSelected.
        if (!followTouch) return;
        currentIndex = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The dot count sets the measured width, so a layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public interface OnCircleClickListener {
        void onClick(int position);
    }
}
