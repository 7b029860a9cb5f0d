package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar: numStars tiled stars filled in the theme's activated colour up to the rating,
 * reporting each change to its OnRatingChangeListener.
 */
public class AndRatingBar extends AppCompatRatingBar {
    private final ProgressTrackDrawable drawable;
    private OnRatingChangeListener onRatingChangeListener;

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new ProgressTrackDrawable(context, android.R.drawable.star_big_on, android.R.drawable.star_big_on, false);
        drawable.setTileCount(getNumStars());
        setProgressDrawable(drawable);
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(AndRatingBar.this, rating);
                }
            }
        });
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The tiles have no size of their own: the width follows the height, one star per tile.
        int height = getMeasuredHeight();
        int width = Math.round(height * drawable.getAspectRatio() * getNumStars());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), height);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }
}
