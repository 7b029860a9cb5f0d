package com.user.baiyaohealth.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.q.h_2;
import com.zhihu.matisse.d.a;

public class GlideImageEngine implements a {
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        h_2 options = new h_2()
                .R(resizeX, resizeY)
                .U(Priority.HIGH)
                .i();

        Glide.t(context)
                .p(uri)
                .a(options)
                .t0(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        h_2 options = new h_2()
                .R(resizeX, resizeY)
                .U(Priority.HIGH)
                .i();

        Glide.t(context)
                .k()
                .w0(uri)
                .a(options)
                .t0(imageView);
    }

    @Override
    public void c(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.t(context)
                .i()
                .w0(uri)
                .a(new h_2()
                        .R(resize, resize)
                        .T(placeholder)
                        .c())
                .t0(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        c(context, resize, placeholder, imageView, uri);
    }
}
