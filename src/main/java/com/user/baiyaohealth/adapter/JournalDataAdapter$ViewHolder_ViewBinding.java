/*
 * Connects the views of one journal row to JournalDataAdapter.ViewHolder: the constructor finds
 * each view by the same id that the holder's @BindView annotation uses and stores it in the
 * matching field. The holder's constructor reaches this through ButterKnife.bind, before it sets
 * the nested layout managers. Each lookup is required and typed, so a layout that lacks one of
 * these ids, or has a view of another type there, throws while the holder is being created.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class JournalDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JournalDataAdapter$ViewHolder_ViewBinding(JournalDataAdapter.ViewHolder target, View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298172, "field 'tvTime'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, 2131297788, "field 'tvBloodSugar'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, 2131298002, "field 'tvMeasureTime'", TextView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, 2131297418, "field 'recyclerViewItem'", RecyclerView.class);
    target.recyclerViewText = Utils.findRequiredViewAsType(source, 2131297421, "field 'recyclerViewText'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, 2131296928, "field 'llItem'", LinearLayout.class);
    target.llBlood = Utils.findRequiredViewAsType(source, 2131296868, "field 'llBlood'", LinearLayout.class);
  }

  public void unbind() {
  }
}
