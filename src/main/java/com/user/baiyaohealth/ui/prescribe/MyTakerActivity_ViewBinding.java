/*
 * Binds MyTakerActivity's MagicIndicator and LazyViewPager from its layout by id into the
 * activity's fields. A missing view or wrong type throws with the quoted field description, and no
 * click listeners are set.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTakerActivity_ViewBinding implements Unbinder {

    public MyTakerActivity_ViewBinding(MyTakerActivity target, View view) {
        target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", LazyViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
