/*
 * Looks up the three views of a department row in the inflated view and writes them into the
 * holder's fields. Each lookup throws if the id is missing or the view has another type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HosDeptRightAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HosDeptRightAdapter$ViewHolder_ViewBinding(HosDeptRightAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.ivArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        viewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
