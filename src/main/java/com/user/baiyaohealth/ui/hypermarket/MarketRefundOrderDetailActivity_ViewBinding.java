/*
 * Looks up the refund detail activity's list and bottom bar by id and assigns them to its fields,
 * failing if either is missing. No listeners are attached, so unbind has nothing to release.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketRefundOrderDetailActivity_ViewBinding implements Unbinder {
    public MarketRefundOrderDetailActivity_ViewBinding(MarketRefundOrderDetailActivity activity, View view) {
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.ll_bottom_actions = Utils.findRequiredViewAsType(view, R.id.ll_bottom_actions, "field 'll_bottom_actions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
