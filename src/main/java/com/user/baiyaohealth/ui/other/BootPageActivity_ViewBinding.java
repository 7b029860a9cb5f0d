/*
 * Binds the guide ViewPager from the inflated layout.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BootPageActivity_ViewBinding implements Unbinder {

    public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.viewPager, "field 'viewPager'", ViewPager.class);

    }

    /**
     * Nothing to release, since no listeners were attached.
     */
    @Override
    public void unbind() {

    }
}
