/*
 * Finds the required shop name TextView in the refund header row and stores it in
 * ApplyRefundAdapter.HeadHolder's tv_teleant_name field; unbind releases nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ApplyRefundAdapter$HeadHolder_ViewBinding implements Unbinder {

   public ApplyRefundAdapter$HeadHolder_ViewBinding(ApplyRefundAdapter.HeadHolder target, View source) {

        target.tv_teleant_name = Utils.findRequiredViewAsType(source, R.id.tv_teleant_name, "field 'tv_teleant_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
