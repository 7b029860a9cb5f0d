/*
 * Fills the six view fields of PushMessAgeAdapter.ViewHolder from an inflated message row: the
 * time, title, description and type texts, the status icon and the row layout. Each lookup casts
 * the view to its field's type and throws, quoting the field name, if the id is missing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PushMessAgeAdapter$ViewHolder_ViewBinding implements Unbinder {
public PushMessAgeAdapter$ViewHolder_ViewBinding(PushMessAgeAdapter.ViewHolder viewHolder, View view) {
viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
viewHolder.ivRed = Utils.findRequiredViewAsType(view, R.id.iv_red, "field 'ivRed'", ImageView.class);
viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
viewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
viewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
