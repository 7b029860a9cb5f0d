/*
 * Draws a wrapped drawable repeated along the width of its bounds, scaled so the image height
 * fills the bounds height. A tileCount of -1, or any negative value, tiles the image edge to edge
 * until the width is covered. A non-negative count splits the width into that many equal cells and
 * centres one image in each. Alpha and the resolved color filter from the parent class are pushed
 * onto the wrapped drawable on every draw.
 */
package com.user.baiyaohealth.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TileDrawable extends TintableDrawable {
    private Drawable drawable;
    private int tileCount = -1;

    public TileDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void drawContent(Canvas canvas, int w, int h) {
        this.drawable.setAlpha(this.alpha);
        ColorFilter colorFilter = resolveColorFilter();
        if (colorFilter != null) {
            this.drawable.setColorFilter(colorFilter);
        }
        int drawableHeight = this.drawable.getIntrinsicHeight();
        // Scaling the canvas uniformly lets all later bounds use the image's own pixel size.
        // scaledWidth is the bounds width expressed in those units. Example: h 48 with a 24×24
        // image gives scale 2. A width of 200 then gives a scaledWidth of 100, and edge-to-edge
        // tiling draws at 0, 24, 48, 72 and 96, so five tiles, the last one running past the
        // width.
        float scale = ((float) h) / ((float) drawableHeight);
        canvas.scale(scale, scale);
        float scaledWidth = ((float) w) / scale;
        if (this.tileCount < 0) {
            int drawableWidth = this.drawable.getIntrinsicWidth();
            int i = 0;
            while (i < scaledWidth) {
                this.drawable.setBounds(i, 0, i + drawableWidth, drawableHeight);
                this.drawable.draw(canvas);
                i += drawableWidth;
            }
            return;
        }
        // Example: 5 tiles across a scaledWidth of 100 give cells 20 wide. The first centre is 10,
        // so its bounds are round(10 - 12) = -2 to 22, and images wider than a cell overlap their
        // neighbours. A count of 0 draws nothing.
        float cellWidth = scaledWidth / ((float) this.tileCount);
        for (int i = 0; i < this.tileCount; i++) {
            int drawableWidth = this.drawable.getIntrinsicWidth();
            float centerX = (((float) i) + 0.5f) * cellWidth;
            float halfDrawableWidth = ((float) drawableWidth) / 2.0f;
            this.drawable.setBounds(Math.round(centerX - halfDrawableWidth), 0, Math.round(centerX + halfDrawableWidth), drawableHeight);
            this.drawable.draw(canvas);
        }
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        // Triggers a redraw so the new tile layout shows without waiting for a bounds or level
        // change.
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        // The wrapped drawable is swapped for its mutated instance, so later alpha and
        // color-filter changes stay local. Returning this keeps callers working with the tiling
        // wrapper.
        this.drawable = this.drawable.mutate();
        return this;
    }
}
