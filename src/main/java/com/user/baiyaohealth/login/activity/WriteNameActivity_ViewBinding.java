/*
 * Binds WriteNameActivity's views after inflation. It finds et_name and tv_confirm in source,
 * stores them in the target's fields, and routes confirm clicks to onViewClicked through a
 * DebouncingOnClickListener. The confirm view is kept so that unbind can later remove the
 * listener.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class WriteNameActivity_ViewBinding implements Unbinder {

    public WriteNameActivity_ViewBinding(final WriteNameActivity target, View source) {
        // Required view 'etName' from field 'etName'
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // A required lookup: if tv_confirm is missing from the layout, binding fails with an error
        // built from the description text.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        // Required view 'tvConfirm' from field 'tvConfirm' and methods 'onViewClicked'
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Kept only so unbind can reach the view whose listener it set.
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    private View confirmView;

    @Override
    public void unbind() {
        // After this, taps on the confirm view no longer call onViewClicked on the target.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

}
