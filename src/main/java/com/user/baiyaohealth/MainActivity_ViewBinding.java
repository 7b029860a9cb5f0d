/*
 * Fills MainActivity's three view fields by looking up their ids in the given root view.
 * findRequiredViewAsType throws if a view is missing or has another type, naming the field in its
 * message.
 */
package com.user.baiyaohealth;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.ivShopMall = Utils.findRequiredViewAsType(source, R.id.iv_shopMall, "field 'ivShopMall'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    /**
     * Unbinding clears nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
