/*
 * Binds WriteInfosActivity's views once its layout is inflated. It finds et_input and iv_clear in
 * source, stores them in the target's fields, and routes clicks on iv_clear to onViewClicked
 * through a DebouncingOnClickListener. The clear view is kept in a field so that unbind can detach
 * the listener later.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class WriteInfosActivity_ViewBinding implements Unbinder {

    public WriteInfosActivity_ViewBinding(final WriteInfosActivity target, View source) {
        // Required view 'etInput' from field 'etInput'
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // The lookup is "required": if the id is absent from the layout, binding fails and the
        // description string names the field and method in the error.
        View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        // Required view 'ivClear' from field 'ivClear' and methods 'onViewClicked'
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        // The reference is kept only so unbind can reach this view after construction.
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    private View clearView;

    @Override
    public void unbind() {
        // Removing the listener stops later clicks from calling onViewClicked on the target after
        // unbinding.
        clearView.setOnClickListener(null);
        clearView = null;
    }

}
