/*
 * Glide bitmap transformation: Glide's circleCrop makes the round image, then, when the border is
 * positive, a stroked circle in borderColor is drawn over its edge on that same bitmap. equals,
 * hashCode and updateDiskCacheKey all derive from the pixel border width and the color, so Glide's
 * memory and disk caches keep images with different borders apart.
 */
package com.user.baiyaohealth.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to a circle and draws a ring of borderWidth dp in
 * borderColor around it.
 */
public class CircleCropTransformation extends BitmapTransformation {
    private static final String ID = "com.user.baiyaohealth.util.CircleCropTransformation";
    private final float borderPx;
    private final int borderColor;

    public CircleCropTransformation(Context context, int borderWidth, int borderColor) {
        // The width is kept in pixels: borderWidth 2 at density 3 gives 6 px, so the cache keys
        // below differ between screens of different density.
        this.borderPx = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderPx > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderPx);
            paint.setColor(borderColor);
            float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap: a 100 px circle with a 6 px border has radius 50
            // and is drawn at 47, covering 44 to 50.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderPx / 2f, paint);
        }
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation && ((CircleCropTransformation) o).borderPx == borderPx
                && ((CircleCropTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderPx) * 17 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The float's four bytes followed by the int's four bytes fill the eight-byte buffer
        // exactly.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderPx).putInt(borderColor).array());
    }
}
