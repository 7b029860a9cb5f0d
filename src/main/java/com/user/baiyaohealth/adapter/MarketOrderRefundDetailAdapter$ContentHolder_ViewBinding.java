/*
 * Binds the content holder's nested RecyclerView from its row view. ButterKnife.bind finds this
 * class by the holder's binary class name plus _ViewBinding, and a missing view throws an
 * exception.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketOrderRefundDetailAdapter$ContentHolder_ViewBinding implements Unbinder {
    public MarketOrderRefundDetailAdapter$ContentHolder_ViewBinding(MarketOrderRefundDetailAdapter.ContentHolder holder, View view) {
        holder.recyclerView = Utils.findRequiredViewAsType(view, 2131297416, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
