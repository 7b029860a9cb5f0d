/*
 * Looks up the search screen's views by id, stores them in the activity's fields, and sends clicks
 * on the clear icon and the cancel text to onViewClicked. A missing view or a view of the wrong
 * type fails at lookup, with the field's name in the error. The two clickable views are remembered
 * here so unbind can remove their listeners.
 */
package com.user.baiyaohealth.ui.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SearchDoctorActivity_ViewBinding implements Unbinder {
    private View cleanView;
    private View cancelView;

    @UiThread
    public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Clear and cancel share one handler that switches on the view id; the debouncing listener
        // collapses rapid repeated taps.
        cleanView = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(cleanView, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        cleanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result list and the empty view are bound as plain fields with no listeners, so
        // unbind has nothing to undo for them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
        // Removes both listeners so the views stop calling into the activity, then drops the
        // references held here.
        cleanView.setOnClickListener(null);
        cleanView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
