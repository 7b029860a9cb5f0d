/*
 * Connects MyTakerActivity's two view fields to the views with matching ids in the given root
 * view, and clears them again on unbind. Each lookup fails at once if the id is missing or the
 * view has the wrong type. A second unbind does nothing, because the first call sets target to
 * null.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTakerActivity_ViewBinding implements Unbinder {
    private MyTakerActivity target;

    @UiThread
    public MyTakerActivity_ViewBinding(MyTakerActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyTakerActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }

}
