/*
 * Turns horizontal touches into a pixel offset of the item row and keeps the selection on
 * whichever item is closest to the centre. onTouchEvent adds drag distance to offset; on release
 * either a Scroller fling or a short snap scroll takes over, and computeScroll feeds the
 * scroller's movement back into offset frame by frame. settleOffset runs after every such change,
 * moving selectedPosition, folding whole item widths out of offset and reporting the new position.
 * onDraw places every item from selectedPosition and offset and leaves the drawing of each to the
 * subclass.
 */
package com.user.baiyaohealth.widget.horizontalscrollpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Horizontal picker: VISIBLE_ITEMS items across its width, the centred one selected. Dragging and
 * flinging move the items and the picker settles on the nearest one; every change of the selected
 * item while scrolling is reported to the OnItemSelectedListener. Subclasses draw the items.
 */
public abstract class ScrollPickerView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener onSelectedListener;
    protected int selectedPosition;
    /** Distance the selected item sits right of the centre, in pixels. */
    private float offset;
    private float lastX;
    /**
     * Scroller position already added to offset, so each frame adds only the change since then; it
     * is reset to 0 before each scroll because both scroll kinds start at x 0.
     */
    private int lastScrollX;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    protected abstract int getItemCount();

    /** Draws item position centred at (centerX, centerY); fraction is 1 at the centre, 0 an item away or more. */
    protected abstract void drawItem(Canvas canvas, int position, float centerX, float centerY, float fraction);

    public void setOnSelectedListener(OnItemSelectedListener listener) {
        onSelectedListener = listener;
    }

    public void setSelectedPosition(int position) {
        scroller.forceFinished(true);
        // Clamps into range; with no items the min gives -1 and the max lifts it back to 0. Offset
        // is reset so the chosen item sits exactly at the centre.
        selectedPosition = Math.max(0, Math.min(position, getItemCount() - 1));
        offset = 0;
        invalidate();
    }

    private float itemWidth() {
        return getWidth() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemWidth = itemWidth();
        float centerX = getWidth() / 2f;
        for (int i = 0; i < getItemCount(); i++) {
            // Example: width 500 gives itemWidth 100 and centre 250; with selection 3 and offset
            // 20, item 3 is drawn at 270 with fraction 0.8, and item 4 at 370 with fraction 1 -
            // 120/100 clamped to 0.
            float x = centerX + (i - selectedPosition) * itemWidth + offset;
            // Skips items lying more than one item width past either edge, since they can't be
            // seen.
            if (x < -itemWidth || x > getWidth() + itemWidth) continue;
            float fraction = Math.max(0, 1 - Math.abs(x - centerX) / itemWidth);
            drawItem(canvas, i, x, getHeight() / 2f, fraction);
        }
    }

    /** Moves the selection to the item nearest the centre and keeps the ends from scrolling away. */
    private void settleOffset() {
        float itemWidth = itemWidth();
        int old = selectedPosition;
        // Example: itemWidth 100 and offset 160 after a drag to the right: the selection moves
        // back twice (160 to 60 to -40) and stops once offset is within half an item. At position
        // 0 the loop stops, and the check below zeroes offset so the first item can't be dragged
        // right of centre; the last item is held the same way on the left.
        while (offset > itemWidth / 2 && selectedPosition > 0) {
            selectedPosition--;
            offset -= itemWidth;
        }
        while (offset < -itemWidth / 2 && selectedPosition < getItemCount() - 1) {
            selectedPosition++;
            offset += itemWidth;
        }
        if ((selectedPosition == 0 && offset > 0) || (selectedPosition == getItemCount() - 1 && offset < 0)) {
            offset = 0;
        }
        // Reported once per call even when several items were passed, with only the final
        // position.
        if (old != selectedPosition && onSelectedListener != null) {
            onSelectedListener.onItemSelected(this, selectedPosition);
        }
        invalidate();
    }

    private void snap() {
        if (Math.abs(offset) < 1) {
            offset = 0;
            return;
        }
        lastScrollX = 0;
        // Scrolls by -offset over 200 ms, so computeScroll brings offset to about 0; an offset
        // under one pixel is simply zeroed instead.
        scroller.startScroll(0, 0, Math.round(-offset), 0, 200);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getX() - lastX;
                lastX = event.getX();
                settleOffset();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, compared below with the system's minimum fling
                // speed.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollX = 0;
                    // The fling has no bounds of its own; settleOffset holds the ends by zeroing
                    // offset at the first or last item.
                    scroller.fling(0, 0, (int) velocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    invalidate();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset += scroller.getCurrX() - lastScrollX;
            lastScrollX = scroller.getCurrX();
            settleOffset();
            // Once a fling ends, snap centres the nearest item; when a snap scroll ends, less than
            // a pixel remains, so this second snap just zeroes it.
            if (scroller.isFinished()) snap();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ScrollPickerView picker, int position);
    }
}
