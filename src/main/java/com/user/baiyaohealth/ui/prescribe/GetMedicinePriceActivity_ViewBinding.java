/*
 * Connects GetMedicinePriceActivity to its layout. It looks up the list, the total-price text and
 * the submit button by id, stores them in the activity's fields, and forwards submit clicks to
 * onViewClicked. Each lookup throws, naming the quoted field, when the view is missing or has
 * another type.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GetMedicinePriceActivity_ViewBinding implements Unbinder {

    private View viewSubmit;

    public GetMedicinePriceActivity_ViewBinding(final GetMedicinePriceActivity target, View view) {
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view2, R.id.tv_submit, "field 'tvSubmit'",
                TextView.class);
        viewSubmit = view2;
        // Clicks go through a debouncing listener, and the clicked view is dropped because
        // onViewClicked here takes no parameter.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
