/*
 * Draws a grey pill-shaped track with a blue fill whose width is the progress share of 100, and
 * passes each clamped value given to setProgress on to the listener.
 */
package com.user.baiyaohealth.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress line for 0 to 100. Each setProgress is passed to the track
 * listener, and onFinish follows once 100 is reached.
 */
public class LineProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private OnProgressTrackListener onProgressTrackListener;

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressTrackListener(OnProgressTrackListener listener) {
        onProgressTrackListener = listener;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 becomes 100 and so also fires onFinish, and -5 becomes 0. The
        // listener hears every call, repeated values included.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (onProgressTrackListener != null) {
            onProgressTrackListener.onProgress(this.progress);
            if (this.progress == 100) onProgressTrackListener.onFinish();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height of 6dp, used unless the layout fixes one.
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds both ends; the fill uses the same radius, and
        // with width 300 and progress 40 it spans 120 pixels.
        float r = getHeight() / 2f;
        paint.setColor(0xffeeeeee);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(0xff2b7ce9);
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), r, r, paint);
    }
}
