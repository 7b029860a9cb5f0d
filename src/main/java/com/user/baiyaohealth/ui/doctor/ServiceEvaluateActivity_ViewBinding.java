/*
 * Fills the evaluation screen's fields with views looked up by id and sends taps on the commit
 * button to onViewClick. Each lookup stops with an error naming the field if the view is missing
 * or of another type.
 */
package com.user.baiyaohealth.ui.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.AndRatingBar;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class ServiceEvaluateActivity_ViewBinding implements Unbinder {
    private View commitView;

    @UiThread
    public ServiceEvaluateActivity_ViewBinding(final ServiceEvaluateActivity target, View source) {
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
        // The commit view is remembered so unbind can detach its listener; the debouncing listener
        // collapses quick repeat taps into one submit attempt.
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClick'");
        target.tv_commit = Utils.castView(commitView, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tv_input_length = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tv_input_length'", TextView.class);
    }

    @Override
    public void unbind() {
        // Detaches the listener so the button stops calling into the activity, then drops the
        // reference held here.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
