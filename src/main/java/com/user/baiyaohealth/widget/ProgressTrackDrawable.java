/*
 * Builds a three-layer progress drawable from one tile image: a track, a secondary-progress layer
 * and a progress layer. The constructor creates the layers through static helpers. Each helper
 * wraps the image in a TileDrawable and tints it from a theme attribute, or leaves it untinted
 * when isWaiting is true. The two progress layers are put in left-anchored horizontal
 * ClipDrawables. Layers are tagged with the standard android ids, and getTileLayer uses them to
 * reach each layer's TileDrawable. This is how setTileCount gives all three layers the same tile
 * layout and getAspectRatio reads the tile shape.
 */
package com.user.baiyaohealth.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import com.user.baiyaohealth.R;

import java.lang.reflect.Field;

public class ProgressTrackDrawable extends LayerDrawable {
    public ProgressTrackDrawable(Context context, int drawableId, int trackDrawableId, boolean isWaiting) {
        // Array order fixes the layer indices used by setId below: 0 is the track, 1 is the
        // secondary progress, and 2 is the progress. The secondary layer gets the literal color 0
        // rather than a theme color.
        super(new Drawable[] {
                createThemedDrawable(trackDrawableId, R.attr.colorControlHighlight, context, isWaiting),
                createClipDrawable(drawableId, 0, context),
                createClipLayer(drawableId, R.attr.colorControlActivated, context, isWaiting)});
        // The standard ids let a ProgressBar find these layers and set their levels, and
        // getTileLayer looks the layers up by the same ids.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createClipLayer(int drawableId, int attrRes, Context context, boolean isWaiting) {
        // A left-gravity horizontal clip shows the tiled image from the left edge up to the
        // fraction given by the clip's level.
        return new ClipDrawable(createThemedDrawable(drawableId, attrRes, context, isWaiting), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createClipDrawable(int drawableId, int color, Context context) {
        return new ClipDrawable(createTintedDrawable(drawableId, color, context), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    private static Drawable createThemedDrawable(int drawableId, int attrRes, Context context, boolean isWaiting) {
        // -1 is the "no tint" sentinel read by createTintedDrawable. Because -1 is also the int
        // value of opaque white, a theme color that resolves to opaque white is likewise left
        // untinted.
        int color = isWaiting ? -1 : resolveColorAttr(attrRes, context);
        return createTintedDrawable(drawableId, color, context);
    }

    private static Drawable createTintedDrawable(int drawableId, int color, Context context) {
        TileDrawable drawable = new TileDrawable(AppCompatResources.getDrawable(context, drawableId));
        // Mutates before tinting so the tint stays on this copy and is not shared with other users
        // of the same resource drawable.
        drawable.mutate();
        if (color != -1) {
            drawable.setTint(color);
        }
        return drawable;
    }

    private static int resolveColorAttr(int attrRes, Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            // Falls back to 0 when the theme does not define the attribute. The finally block
            // recycles the TypedArray even though the value is returned from inside the try.
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }

    @SuppressLint("NewApi")
    private TileDrawable getTileLayer(int progressId) {
        Drawable drawable = findDrawableByLayerId(progressId);
        if (progressId != android.R.id.background) {
            if (progressId == android.R.id.progress || progressId == android.R.id.secondaryProgress) {
                ClipDrawable clipDrawable = (ClipDrawable) drawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (TileDrawable) clipDrawable.getDrawable();
                }
                // before API 23 ClipDrawable has no getDrawable(), read the wrapped drawable via reflection
                try {
                    // On releases before API 23 the wrapped drawable is read through the
                    // ClipDrawable's private state fields. Any reflection failure is printed and
                    // falls through to the exception below.
                    Field mStateField = clipDrawable.getClass().getDeclaredField("mState");
                    mStateField.setAccessible(true);
                    Object mStateValue = mStateField.get(clipDrawable);
                    Field mDrawableField = mStateValue.getClass().getDeclaredField("mDrawable");
                    mDrawableField.setAccessible(true);
                    return (TileDrawable) mDrawableField.get(mStateValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            throw new RuntimeException();
        }
        return (TileDrawable) drawable;
    }

    public float getAspectRatio() {
        // The ratio comes from the progress layer's image. Example: a 48×24 image gives 2.0. A
        // zero intrinsic height gives an infinite or NaN result from float division.
        Drawable drawable = getTileLayer(android.R.id.progress).getDrawable();
        return ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
    }

    /**
     * All three layers get the same count so the track and both progress layers line up tile for
     * tile.
     */
    public void setTileCount(int tileCount) {
        getTileLayer(android.R.id.background).setTileCount(tileCount);
        getTileLayer(android.R.id.secondaryProgress).setTileCount(tileCount);
        getTileLayer(android.R.id.progress).setTileCount(tileCount);
    }
}
