/*
 * Fills the content row holder's recyclerView field by finding the view with id recyclerView in
 * the row's view; the lookup throws if that view is absent or is not a RecyclerView.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayOrderDetailAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    public PayOrderDetailAdapter$ViewHolderContent_ViewBinding(PayOrderDetailAdapter.ViewHolderContent viewHolderContent, View view) {
        viewHolderContent.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
