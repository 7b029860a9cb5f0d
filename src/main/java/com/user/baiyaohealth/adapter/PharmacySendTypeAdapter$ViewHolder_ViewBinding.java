/*
 * Fills the three view fields of PharmacySendTypeAdapter.ViewHolder from an inflated row.
 * ButterKnife.bind in that holder's constructor leads here, and each view is found by id and cast
 * to the field's type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PharmacySendTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
public PharmacySendTypeAdapter$ViewHolder_ViewBinding(PharmacySendTypeAdapter.ViewHolder viewHolder, View view) {
// A lookup throws if its id is missing from the row, quoting the given field name in the message,
// so layout ids and holder fields must keep matching.
viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
viewHolder.tvLogisticsPrice = Utils.findRequiredViewAsType(view, R.id.tv_logistics_price, "field 'tvLogisticsPrice'", TextView.class);
viewHolder.clRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
