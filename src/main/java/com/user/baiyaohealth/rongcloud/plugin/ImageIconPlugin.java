/*
 * Keeps RongCloud's image-sending plugin behaviour and replaces only the icon it shows in the
 * input extension panel with the app's own drawable.
 */
package com.user.baiyaohealth.rongcloud.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.user.baiyaohealth.R;

import io.rong.imkit.plugin.ImagePlugin;

public class ImageIconPlugin extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.rc_img_selector);
    }
}
