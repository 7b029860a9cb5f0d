/*
 * Connects SelectPharmacyActivity's list, price labels, tip layout and divider to the inflated
 * layout. Only the submit view and the close-tip image get click listeners, both forwarding to
 * onViewClicked. Those two views are stored so unbind can detach them.
 */
package com.user.baiyaohealth.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPharmacyActivity_ViewBinding implements Unbinder {

    public SelectPharmacyActivity_ViewBinding(final SelectPharmacyActivity target, View source) {

        // Each required lookup fails with the quoted field description if the id is absent, so the
        // layout must contain every one of these ids.
        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.list_view, "field 'mListView'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source,
                R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // The submit view is looked up once, then cast to TextView for the field and used again
        // for the click listener.
        View view = Utils.findRequiredView(source,
                R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view,
                R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source,
                R.id.iv_close_tip, "field 'ivCloseTip' and method 'onViewClicked'");
        target.ivCloseTip = Utils.castView(view,
                R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
        ivCloseTipView = view;
        // Both clickable views route to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // These views only get fields and no listeners, so unbind has nothing to release for them.
        target.llTip = Utils.findRequiredViewAsType(source,
                R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source,
                R.id.view_line, "field 'viewLine'");
        target.tvLogisticsPrice = Utils.findRequiredViewAsType(source,
                R.id.tv_logistics_price, "field 'tvLogisticsPrice'", TextView.class);

    }

    @Override
    public void unbind() {
        // Clears the listeners and drops the stored references. The target's fields are left
        // untouched.
        submitView.setOnClickListener(null);
        submitView = null;

        ivCloseTipView.setOnClickListener(null);
        ivCloseTipView = null;

    }

    private View submitView;
    private View ivCloseTipView;
}
