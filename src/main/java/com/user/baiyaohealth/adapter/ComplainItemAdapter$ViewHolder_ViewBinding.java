/*
 * Binds the title text, the selection mark and the tappable row of a
 * ComplainItemAdapter.ViewHolder through required, typed lookups in the row view, so the row
 * layout must define all three ids with matching widget types.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ComplainItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ComplainItemAdapter$ViewHolder_ViewBinding(ComplainItemAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewHolder.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
