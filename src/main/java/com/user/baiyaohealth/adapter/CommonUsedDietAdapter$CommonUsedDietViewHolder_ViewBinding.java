/*
 * Looks up the eight views of a CommonUsedDietAdapter.CommonUsedDietViewHolder in its row view and
 * stores each in its holder field: the tappable row, the name, the per-100-gram unit text, the
 * clear icon, the gram and edit texts, the divider and the delete button. Every lookup is required
 * and typed, so the row layout must hold all eight ids. view_line is fetched as a plain View
 * because the adapter only changes its visibility.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CommonUsedDietAdapter$CommonUsedDietViewHolder_ViewBinding implements Unbinder {
    public CommonUsedDietAdapter$CommonUsedDietViewHolder_ViewBinding(CommonUsedDietAdapter.CommonUsedDietViewHolder commonUsedDietViewHolder, View view) {
        commonUsedDietViewHolder.rl_item = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        commonUsedDietViewHolder.tv_diet_name = Utils.findRequiredViewAsType(view, R.id.tv_diet_name, "field 'tv_diet_name'", TextView.class);
        commonUsedDietViewHolder.tv_unit = Utils.findRequiredViewAsType(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        commonUsedDietViewHolder.iv_clear = Utils.findRequiredViewAsType(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        commonUsedDietViewHolder.tv_gram = Utils.findRequiredViewAsType(view, R.id.tv_gram, "field 'tv_gram'", TextView.class);
        commonUsedDietViewHolder.tv_edit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        commonUsedDietViewHolder.view_line = Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        commonUsedDietViewHolder.btn_delete = Utils.findRequiredViewAsType(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
