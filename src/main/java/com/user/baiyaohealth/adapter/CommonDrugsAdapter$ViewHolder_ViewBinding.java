/*
 * Binds the four views of a CommonDrugsAdapter.ViewHolder from its row view: the nested medicine
 * list, the selection mark, the date text and the tappable row. Each lookup is required and typed,
 * so the row layout must define all four ids with matching widget types.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CommonDrugsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonDrugsAdapter$ViewHolder_ViewBinding(CommonDrugsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        viewHolder.select_radio = Utils.findRequiredViewAsType(view, R.id.select_radio, "field 'select_radio'", ImageView.class);
        viewHolder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        viewHolder.rl_item = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
