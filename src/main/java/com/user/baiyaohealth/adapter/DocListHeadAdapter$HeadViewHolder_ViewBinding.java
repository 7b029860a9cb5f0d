/*
 * Binds one date cell of the doctor list header. The constructor finds the week label, date label
 * and cell container in the inflated view and stores them on HeadViewHolder.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DocListHeadAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    public DocListHeadAdapter$HeadViewHolder_ViewBinding(DocListHeadAdapter.HeadViewHolder target, View source)
    {
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type.
        target.tv_week = Utils.findRequiredViewAsType(source, 2131298231, "field 'tv_week'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, 2131297842, "field 'tv_date'", TextView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, 2131296928, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
