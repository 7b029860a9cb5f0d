package com.user.baiyaohealth.util;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.load.p.c.i_2;
import com.bumptech.glide.q.h_2;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;

import g.a.a.a.b_2;

import java.io.File;

public class ImageLoader {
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
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_default_head);
        } else {
            Glide.t(AppContext.getInstance()).r(url)
                    .S(R.drawable.ic_default_head)
                    .h(R.drawable.ic_default_head).c()
                    .c0(true).a(h_2.i0(new b_2(radius, 0, b_2.b_3.ALL))).f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);
        }
    }

    public void loadImageFile(File file, ImageView image) {
        Glide.t(AppContext.getInstance()).q(file)
                .S(R.drawable.ic_launcher)
                .h(R.drawable.ic_launcher).c()
                .c0(true).f(j_2.d)
                .U(Priority.NORMAL)
                .t0(image);
    }

    public void loadImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.t(AppContext.getInstance()).r(url)
                    .S(R.drawable.ic_launcher)
                    .h(R.drawable.ic_launcher).c()
                    .c0(true).f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);
        }
    }

    public void loadRoundedImageDefault(String url, ImageView image, int radius) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.t(AppContext.getInstance()).r(url)
                    .S(R.drawable.ic_launcher)
                    .h(R.drawable.ic_launcher).c()
                    .c0(true).a(h_2.i0(new b_2(radius, 0, b_2.b_3.ALL))).f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);
        }
    }

    public void loadPlaceholderImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_default_img);
        } else {
            Glide.t(AppContext.getInstance()).r(url)
                    .S(R.drawable.ic_default_img)
                    .h(R.drawable.ic_default_img).c()
                    .c0(true).f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);
        }
    }

    public void loadCircleImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.t(AppContext.getInstance()).r(url)
                    .S(R.drawable.ic_launcher)
                    .h(R.drawable.ic_launcher).c()
                    .c0(true).a(h_2.i0(new i_2()))
                    .f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);

        }

    }

    public void loadTintedImage(String url, ImageView image) {
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_launcher);
        } else {
            Application application = AppContext.getInstance();
            Glide.t(application).r(url)
                    .S(R.drawable.ic_launcher)
                    .h(R.drawable.ic_launcher).c()
                    .c0(true).d0(new CircleCropTransformation(application, 1,
                    application.getResources().getColor(R.color.white)))
                    .f(j_2.d)
                    .U(Priority.NORMAL)
                    .t0(image);

        }

    }
}
