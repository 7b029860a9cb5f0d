package com.user.baiyaohealth;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.c_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Copies the three views found by id in source into the activity's fields. unbind() does nothing,
 * so the fields keep those references.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.ivShopMall = c_2.c(source, R.id.iv_shopMall, "field 'ivShopMall'", ImageView.class);
        target.mViewPager = c_2.c(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = c_2.c(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
    }
}
