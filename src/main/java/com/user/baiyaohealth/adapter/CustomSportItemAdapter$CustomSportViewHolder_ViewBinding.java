/*
 * Copies the six child views of a custom-sport row into the matching fields of
 * CustomSportItemAdapter.CustomSportViewHolder. ButterKnife.bind in the holder's constructor
 * reaches this constructor for the row layout.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomSportItemAdapter$CustomSportViewHolder_ViewBinding implements Unbinder {
    public CustomSportItemAdapter$CustomSportViewHolder_ViewBinding(CustomSportItemAdapter.CustomSportViewHolder customSportViewHolder, View view) {
        // Each lookup goes through findRequiredViewAsType, which throws if the id is absent from
        // the row or the view is not of the given class. The quoted field name is only text for
        // that error message.
        customSportViewHolder.ll_item = Utils.findRequiredViewAsType(view, 2131296928, "field 'll_item'", LinearLayout.class);
        customSportViewHolder.tv_sport_name = Utils.findRequiredViewAsType(view, 2131298142, "field 'tv_sport_name'", TextView.class);
        customSportViewHolder.iv_clear = Utils.findRequiredViewAsType(view, 2131296726, "field 'iv_clear'", ImageView.class);
        customSportViewHolder.tv_minutes = Utils.findRequiredViewAsType(view, 2131298016, "field 'tv_minutes'", TextView.class);
        customSportViewHolder.tv_edit = Utils.findRequiredViewAsType(view, 2131297903, "field 'tv_edit'", TextView.class);
        customSportViewHolder.btn_delete = Utils.findRequiredViewAsType(view, 2131296397, "field 'btn_delete'", TextView.class);
    }

    /**
     * Nothing is released, so the holder keeps its view references for as long as it lives.
     */
    @Override
    public void unbind() {
    }
}
