/*
 * An abstract Drawable base that handles empty-bounds skipping, coordinate translation, alpha and
 * colour-filter storage, and tinting that changes with state. Subclasses paint in local
 * coordinates through drawContent and read the filter to use from resolveColorFilter. Whenever the
 * tint, the mode or the drawable state changes, the tint list and Porter-Duff mode are turned into
 * a PorterDuffColorFilter for the current state. The drawable is redrawn only when that filter
 * actually changes.
 */
package com.user.baiyaohealth.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TintableDrawable extends Drawable {
    /**
     * Starts fully opaque. draw does not apply it; subclasses read this field.
     */
    int alpha = 255;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private PorterDuffColorFilter tintColorFilter;
    private ColorFilter colorFilter;
    private TintedConstantState constantState = new TintedConstantState();

    /**
     * Ensures the tint filter is consistent with the current tint color and
     * mode.
     */
    private boolean updateTintFilter() {
        // The return value tells callers whether to redraw. Clearing the tint reports a change
        // only if a filter existed before.
        if ((this.tintList == null) || (this.tintMode == null)) {
            boolean modified = this.tintColorFilter != null;
            this.tintColorFilter = null;
            return modified;
        }

        // Falls back to transparent when no state in the list matches the current one.
        int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
        this.tintColorFilter = new PorterDuffColorFilter(color, tintMode);
        // Whenever a tint is set, a new filter is built and true is returned, even if the colour
        // is the same as before.
        return true;
    }

    /**
     * A filter set through setColorFilter takes priority over the tint filter.
     */
    protected ColorFilter resolveColorFilter() {
        return colorFilter != null ? colorFilter : tintColorFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if ((bounds.width() == 0) || (bounds.height() == 0)) return;

        // Translating to the bounds' origin lets drawContent paint from (0,0) to (w,h).
        // restoreToCount also undoes any saves the subclass leaves open.
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawContent(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(save);
    }

    protected abstract void drawContent(Canvas c, int w, int h);

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * newDrawable returns this same instance, so drawables obtained through the constant state
     * share all of its state.
     */
    private class TintedConstantState extends ConstantState {
        @Override
        public Drawable newDrawable() {
            return TintableDrawable.this;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }

    @Override
    public boolean isStateful() {
        // Reports true only when the tint differs by state, which is the only case where a state
        // change can change the filter.
        return (tintList != null && tintList.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(int tint) {
        // A single colour is wrapped in a list that does not vary by state.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;

        if (updateTintFilter())
            invalidateSelf();

    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;

        if (updateTintFilter())
            invalidateSelf();
    }
}
