/*
 * Connects PayOrderDetailActivity's list and two text views to the inflated layout. Clicks on both
 * text views go to onViewClicked, and the clicked views are kept so that unbind can detach their
 * listeners.
 */
package com.user.baiyaohealth.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayOrderDetailActivity_ViewBinding implements Unbinder {

    public PayOrderDetailActivity_ViewBinding(final PayOrderDetailActivity target, View source) {

        // The description strings name the field and method for the error raised when an id is
        // missing from the layout.
        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.list_view, "field 'mListView'", RecyclerView.class);
        View view = Utils.findRequiredView(source,
                R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view,
                R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // ButterKnife's debouncing listener drops a rapid repeat click before it reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_get, "field 'tvGet' and method 'onViewClicked'");
        target.tvGet = Utils.castView(view,
                R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

    }

    @Override
    public void unbind() {
        // Only the two click listeners are detached. The fields already set on the target keep
        // their views.
        submitView.setOnClickListener(null);
        submitView = null;

        tvGetView.setOnClickListener(null);
        tvGetView = null;

    }

    /**
     * Kept solely so unbind can reach the clickable views.
     */
    private View submitView;
    private View tvGetView;
}
