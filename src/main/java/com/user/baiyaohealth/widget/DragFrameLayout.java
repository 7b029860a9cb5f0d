/*
 * Frame layout that lets the user drag its content down to close the hosting activity. A
 * ViewDragHelper captures the child and keeps it from moving up or sideways until it has been
 * pulled more than 100 px down. While the child moves, it fades the activity's window background
 * and shrinks the child. A release past a quarter of the height calls onBackPressed; otherwise the
 * child settles back to the spot recorded in onLayout, stepped frame by frame in computeScroll.
 */
package com.user.baiyaohealth.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DragFrameLayout extends FrameLayout {
    /**
     * Read only once, in the constructor, to paint the window background; changing it later
     * repaints nothing.
     */
    public int backgroundColor = Color.BLACK;
    private ViewDragHelper dragHelper;
    /**
     * Resting position of the first child, refreshed on every layout and used as the target when a
     * drag does not close.
     */
    int lastTop, lastLeft;
    private boolean dragScale = true;

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    private void initDragHelper() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().getDecorView()
                    .setBackgroundColor(backgroundColor);
        }
        dragHelper = ViewDragHelper.create(DragFrameLayout.this, 1.0f, new ViewDragHelper.Callback() {

            // Recomputed on every position change and read on release.
            boolean shouldClose;
            // Turns true once the child goes past 100 px down and stays true until a release that
            // does not close. While true, both axes move freely.
            boolean hitLimit;

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // 捕获拖拽view
                return true;
            }

            // 下拉超过 100 之前不允许横向移动
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Before the limit, the horizontal position is pinned to 0 rather than to
                // lastLeft.
                return !hitLimit ? 0 : left;
            }

            // 不允许向上拖动，下拉超过 100 后不再限制
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (hitLimit) {
                    return top;
                }
                if (top < 0) {
                    top = 0;
                } else if (top > 100) {
                    hitLimit = true;
                }


                return top;
            }

            // 拖动范围为布局高度的一半
            @Override
            public int getViewVerticalDragRange(View child) {
                // A nonzero range lets the helper treat vertical moves as drags.
                return getHeight() / 2;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // 是否关闭
                shouldClose = top > getHeight() * 0.25;
                // Example with height 2000 at top 600: 600 > 500, so a release will close. Percent
                // is 1 - 600/2000 = 0.7, giving alpha 178 and scale 0.7. At top 1200 percent is
                // 0.4 and the scale clamps to 0.5.
                float percent = (1.0f - top * 1.0F / getHeight());
                // 背景渐变处理
                if (getContext() instanceof Activity) {
                    int alpha = Math.min((int) (255 * percent), 255);
                    ((Activity) getContext()).getWindow().getDecorView()
                            .setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                }
                // 内容缩放处理
                if (dragScale) {
                    float scaleFactor = Math.max(0.5f, Math.min(percent, 1.0f));
                    changedView.setScaleX(scaleFactor);
                    changedView.setScaleY(scaleFactor);
                }

            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                if (shouldClose) {
                    if (getContext() instanceof Activity) {

                        ((Activity) getContext()).onBackPressed();
                    }
                } else {
                    // 回到初始位置
                    hitLimit = false;
                    // Starts an animated return; computeScroll advances it each frame.
                    dragHelper.settleCapturedViewAt(lastLeft, lastTop);
                    if (dragScale) {
                        releasedChild.setScaleX(1.0f);
                        releasedChild.setScaleY(1.0f);
                    }
                    invalidate();
                }
            }
        });
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the child one step and returns true while the settle is
        // unfinished, so invalidate keeps frames coming.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when a gesture turns into a drag that should be taken away from the
        // children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Needs at least one child, since getChildAt(0) is null otherwise.
        lastLeft = getChildAt(0).getLeft();
        lastTop = getChildAt(0).getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture's events arriving, so the helper can track
        // the drag.
        return true;
    }

    public void setDragScale(boolean dragScale) {
        this.dragScale = dragScale;
    }
}
