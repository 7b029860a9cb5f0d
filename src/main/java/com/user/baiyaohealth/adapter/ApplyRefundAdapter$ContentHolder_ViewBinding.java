/*
 * Finds the required RecyclerView with id recyclerView in the refund content row and stores it in
 * ApplyRefundAdapter.ContentHolder; Butter Knife throws if it is missing or of another class, and
 * unbind releases nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ApplyRefundAdapter$ContentHolder_ViewBinding implements Unbinder {

   public ApplyRefundAdapter$ContentHolder_ViewBinding(ApplyRefundAdapter.ContentHolder target, View source) {

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
    }
}
