/*
 * start packs mode, position and the image list into the intent, adding NEW_TASK only when the
 * context is not an activity; launch makes the same call. onCreate closes at once if the list is
 * missing or empty. Otherwise it builds a black frame holding a ViewPager fed by ImageAdapter and
 * a counter that is shown only in mode 2. Each page is an ImageView that Glide loads from its
 * string. The counter is updated on every page change and once for the starting page.
 */
package com.user.baiyaohealth.ui.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen viewer of local paths or image URLs, swiped in a pager. Mode 1 is a single image;
 * mode 2 is a gallery opened at the given index with an "n/total" counter. A tap closes it.
 */
public class ViewBigImageActivity extends AppCompatActivity {

    public static void start(Context context, int mode, int position, ArrayList<String> images) {
        Intent intent = new Intent(context, ViewBigImageActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("images", images);
        // Starting an activity from a context that is not an activity needs NEW_TASK. From an
        // activity, the viewer stays in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, int mode, int position, ArrayList<String> images) {
        start(context, mode, position, images);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImageAdapter(images));
        root.addView(pager);
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        counter.setPadding(0, 48, 0, 0);
        // Any mode but 2, including a missing extra read as 1, hides the counter, though its text
        // is still kept up to date.
        counter.setVisibility(getIntent().getIntExtra("mode", 1) == 2 ? View.VISIBLE : View.GONE);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        // Clamps the index into range. With 3 images, -2 becomes 0 and 7 becomes 2, so the counter
        // never shows 0/3 or 8/3.
        int position = Math.min(Math.max(getIntent().getIntExtra("position", 0), 0), images.size() - 1);
        // Set directly because setCurrentItem to the page already selected, index 0 at start,
        // fires no onPageSelected.
        counter.setText((position + 1) + "/" + images.size());
        pager.setCurrentItem(position);
    }

    private class ImageAdapter extends PagerAdapter {
        private final ArrayList<String> images;

        ImageAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView itself, the one instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any image closes the viewer.
            image.setOnClickListener(v -> finish());
            Glide.with(ViewBigImageActivity.this).load(images.get(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing each page the pager discards lets far-off pages be freed. A new ImageView
            // is made if that page comes back.
            container.removeView((View) object);
        }
    }
}
