/*
 * Looks up each view that BookRegisterAdapter.ViewHolder declares inside one inflated row and
 * stores it in the matching holder field. ButterKnife's Utils helpers throw if an id is absent
 * from the layout or its view has the wrong class, so a layout change shows up when the row is
 * bound.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BookRegisterAdapter$ViewHolder_ViewBinding(BookRegisterAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        viewHolder.tvBook = Utils.findRequiredViewAsType(view, R.id.tv_book, "field 'tvBook'", TextView.class);
        viewHolder.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        // The divider is fetched as a plain View with no cast, because the field is typed View and
        // any view class fits it.
        viewHolder.viewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'viewBottom'");
        viewHolder.tvFree = Utils.findRequiredViewAsType(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
