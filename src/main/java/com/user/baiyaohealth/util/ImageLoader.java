/*
 * Loads remote URLs or local files into ImageViews through Glide, always using the application
 * context from AppContext so requests are not tied to an Activity's lifecycle. Each loader picks
 * one fallback drawable, used as the placeholder, the error image and the empty-URL image, and an
 * optional shape: rounded corners, a circle, or CircleCropTransformation. For URL loaders, a null
 * or empty URL skips Glide and sets the fallback directly. Every request bypasses both memory and
 * disk caching, so each call fetches and decodes the image again. The last group of methods are
 * aliases that forward to these core loaders.
 */
package com.user.baiyaohealth.util;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;

public class ImageLoader {
    /**
     * Created lazily and then shared by all callers. The class holds no other state, so the
     * instance only serves as access to the loaders.
     */
    private static ImageLoader instance;


    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                instance = new ImageLoader();
            }
        }
        return instance;
    }

    public void loadRoundedImage(String url, ImageView image, int radius) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the default head
        // drawable without starting a request.
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_default_head);
        } else {
            // The transformation rounds all four corners by radius pixels with zero margin.
            // Because ic_default_head is both placeholder and error image, a failed download looks
            // the same as a missing URL.
            Glide.with(AppContext.getInstance()).load(url)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head).centerCrop()
                    .skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);
        }
    }

    /**
     * The File goes straight to Glide with ic_launcher as placeholder and error image. With
     * caching off, a file rewritten at the same path is read again on the next call.
     */
    public void loadImageFile(File file, ImageView image) {
        Glide.with(AppContext.getInstance()).load(file)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher).centerCrop()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.NORMAL)
                .into(image);
    }

    /**
     * A plain center-cropped load, with ic_launcher as the fallback for an empty URL, while
     * loading, and on error.
     */
    public void loadImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.with(AppContext.getInstance()).load(url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher).centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);
        }
    }

    /**
     * Same rounding as loadRoundedImage; the only difference is the ic_launcher fallback.
     */
    public void loadRoundedImageDefault(String url, ImageView image, int radius) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.with(AppContext.getInstance()).load(url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher).centerCrop()
                    .skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);
        }
    }

    /**
     * Same as loadImage(String, ImageView), except the fallback for every case is ic_default_img.
     */
    public void loadPlaceholderImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_default_img);
        } else {
            Glide.with(AppContext.getInstance()).load(url)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img).centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);
        }
    }

    /**
     * CircleCrop masks the decoded bitmap to a circle, using ic_launcher as the fallback.
     */
    public void loadCircleImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.with(AppContext.getInstance()).load(url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher).centerCrop()
                    .skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);

        }

    }

    public void loadTintedImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            // The application serves both as Glide's context and to resolve the white color, which
            // is passed together with the value 1 to CircleCropTransformation.
            Application application = AppContext.getInstance();
            Glide.with(application).load(url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher).centerCrop()
                    .skipMemoryCache(true).transform(new CircleCropTransformation(application, 1,
                    application.getResources().getColor(R.color.white)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.NORMAL)
                    .into(image);

        }

    }

    /**
     * This radius overload routes to the rounded loader with the ic_launcher fallback, not to the
     * plain loadImage.
     */
    public void loadImage(String url, ImageView image, int radius) {
        loadRoundedImageDefault(url, image, radius);
    }

    /**
     * loadFileImage and loadImage(File, ImageView) are both thin aliases of loadImageFile.
     */
    public void loadFileImage(File file, ImageView image) {
        loadImageFile(file, image);
    }

    public void loadImage(File file, ImageView image) {
        loadImageFile(file, image);
    }

    /**
     * display, displayImage and loadAvatar are interchangeable, since each one delegates to
     * loadCircleImage.
     */
    public void display(String url, ImageView image) {
        loadCircleImage(url, image);
    }

    public void displayImage(String url, ImageView image) {
        loadCircleImage(url, image);
    }

    public void loadAvatar(String url, ImageView image) {
        loadCircleImage(url, image);
    }
}
