/*
 * Draws three orange balls across the middle of the header and, while a refresh runs, pulses them
 * in a loop. onStartAnimator starts a repeating 750 ms animator whose value becomes phase and
 * triggers a redraw. onDraw turns phase into a size for each ball. onFinish stops the animator and
 * redraws the balls at full size.
 */
package com.user.baiyaohealth.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of three balls that pulse one after another while a refresh runs.
 */
public class BallPulseHeader extends SimpleComponent implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ValueAnimator animator;
    private float phase;

    public BallPulseHeader(Context context) {
        super(context, null, 0);
        // The radius is 4 dp in pixels, so the minimum height of 15 radii is 60 dp.
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(0xffff8a00);
        setMinimumHeight((int) (15 * radius));
        // Layouts skip onDraw by default, and without this call the balls would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            // Each ball trails the previous one by a fifth of a cycle.
            double t = phase - i * 0.2;
            // The scale runs from 0.4 when the cosine is 0 to 1.0 when it is ±1. At phase 0.5 the
            // middle ball has t = 0.3, |cos(0.3π)| ≈ 0.588 and a scale of ≈ 0.75. Without an
            // animator every ball is drawn at full size.
            float scale = animator == null ? 1 : 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            // The balls sit 3 radii apart, centred on the middle one (i = 1).
            canvas.drawCircle(cx + (i - 1) * 3 * radius, cy, radius * scale, paint);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
        // This is the delay in ms the refresh layout waits before closing the header; 0 means
        // none.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The second primary colour, when a layout sets one, is the colour drawn on.
        if (colors.length > 1) paint.setColor(colors[1]);
    }
}
