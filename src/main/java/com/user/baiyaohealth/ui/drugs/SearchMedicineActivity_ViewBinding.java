/*
 * Connects SearchMedicineActivity's fields to the views under source. It also sends clicks from
 * the collapsed search bar, the clear icon and the cancel text to onViewClicked through debouncing
 * listeners. Every lookup is required, so the layout must contain all eight ids with matching
 * types, or binding fails with a message naming the field.
 */
package com.user.baiyaohealth.ui.drugs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.RecyclerRefreshLayout;

public class SearchMedicineActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds one of the three views given a click listener; they are written here and
     * not read again.
     */
    private View llShowSearchView;
    private View ivCleanView;
    private View tvCancelView;

    public SearchMedicineActivity_ViewBinding(final SearchMedicineActivity target, View source) {
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The untyped view is kept so the listener can be attached. onViewClicked switches on view
        // ids, so these three ids must match its cases.
        View view = Utils.findRequiredView(source, R.id.ll_show_search, "field 'll_show_search' and method 'onViewClicked'");
        target.ll_show_search = Utils.castView(view, R.id.ll_show_search, "field 'll_show_search'", LinearLayout.class);
        this.llShowSearchView = view;
        // Debouncing drops a click that comes while another debounced click is still being
        // handled, so a double tap does not toggle the search bar twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        this.ivCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // initView uses recyclerView, mRefreshLayout and commonEmpty right away, so this binding
        // has to finish before initView runs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
        target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
    }


    @Override
    public void unbind() {

    }
}
