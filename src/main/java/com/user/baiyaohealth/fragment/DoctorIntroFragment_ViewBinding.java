/*
 * Assigns DoctorIntroFragment's single text view from the inflated root; unbind does nothing.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoctorIntroFragment_ViewBinding implements Unbinder {
    public DoctorIntroFragment_ViewBinding(DoctorIntroFragment fragment, View root) {
        fragment.tvIntro = Utils.findRequiredViewAsType(root, 2131297967, "field 'tvIntro'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
