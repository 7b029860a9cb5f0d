/*
 * Binds MyDiscountListActivity's tab indicator and pager from the inflated layout. Both lookups
 * are required, so a missing id or a wrong widget type throws during construction, before initView
 * uses either field.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDiscountListActivity_ViewBinding implements Unbinder {
    public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target, View source) {
        target.magicIndicator = Utils.findRequiredViewAsType(source, 2131296683, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", LazyViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
