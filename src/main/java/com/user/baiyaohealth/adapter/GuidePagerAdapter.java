/*
 * A ViewPager adapter for three guide images. Only the last page shows an enter button, which
 * reports taps to the listener given to the constructor. instantiateItem adds each page view to
 * the container and returns that same view as the page key, isViewFromObject matches on identity,
 * and destroyItem removes the view again.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.user.baiyaohealth.R;

public class GuidePagerAdapter extends PagerAdapter {
    /**
     * The page count and the index of the last page both come from the length of this array.
     */
    Integer[] images = new Integer[]{
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3
    };

    OnEnterClickListener listener;

    public GuidePagerAdapter(OnEnterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.adapter_guide, container, false);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        TextView tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        ivImage.setImageResource(images[position]);
        // With three images, only position 2 shows the enter button.
        if (position == images.length - 1) {
            tvEnter.setVisibility(View.VISIBLE);
        } else {
            tvEnter.setVisibility(View.GONE);
        }
        // Every page gets the click handler, but the button is GONE on every page except the last,
        // so it can only be tapped there. A null listener makes the tap do nothing.
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEnterClick();
                }
            }
        });
        // The page has to be added to the container here, since the pager only attaches what this
        // method adds.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    public interface OnEnterClickListener {
        void onEnterClick();
    }
}
