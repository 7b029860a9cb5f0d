/*
 * Butter Knife view binding for SelectDepartmentActivity: the constructor looks up the tab strip
 * and the pager by id in the given view and stores them in the activity's fields. It throws if
 * either view is absent or has another type. unbind leaves those fields as they are.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectDepartmentActivity_ViewBinding implements Unbinder {
    public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target, View source) {
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
