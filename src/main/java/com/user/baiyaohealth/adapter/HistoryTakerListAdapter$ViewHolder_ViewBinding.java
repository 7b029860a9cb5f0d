/*
 * Binds the eight view fields of a HistoryTakerListAdapter.ViewHolder to children of its item
 * view, and nulls them on unbind. Seven lookups cast to TextView or LinearLayout. viewHead is
 * fetched as a plain View through findRequiredView, so any view class with that id is accepted.
 * After unbind the holder's fields are null, so bind must not run on that holder again.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryTakerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryTakerListAdapter.ViewHolder target;

    public HistoryTakerListAdapter$ViewHolder_ViewBinding(HistoryTakerListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, 2131298172, "field 'tvTime'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, 2131298023, "field 'tvName'", TextView.class);
        viewHolder.tvPhone = Utils.findRequiredViewAsType(view, 2131298066, "field 'tvPhone'", TextView.class);
        viewHolder.tvResult = Utils.findRequiredViewAsType(view, 2131298100, "field 'tvResult'", TextView.class);
        viewHolder.llItem = Utils.findRequiredViewAsType(view, 2131296928, "field 'llItem'", LinearLayout.class);
        viewHolder.tvStatus = Utils.findRequiredViewAsType(view, 2131298145, "field 'tvStatus'", TextView.class);
        // findRequiredView skips the type check because the field is declared as a plain View.
        viewHolder.viewHead = Utils.findRequiredView(view, 2131298275, "field 'viewHead'");
        viewHolder.tvgetMedicine = Utils.findRequiredViewAsType(view, 2131297923, "field 'tvgetMedicine'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryTakerListAdapter.ViewHolder viewHolder = target;
        // A second call returns here because the first call already cleared target.
        if (viewHolder == null) {
            return;
        }
        target = null;
        viewHolder.tvTime = null;
        viewHolder.tvName = null;
        viewHolder.tvPhone = null;
        viewHolder.tvResult = null;
        viewHolder.llItem = null;
        viewHolder.tvStatus = null;
        viewHolder.viewHead = null;
        viewHolder.tvgetMedicine = null;
    }
}
