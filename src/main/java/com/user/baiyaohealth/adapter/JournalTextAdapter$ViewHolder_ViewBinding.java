/*
 * Fills JournalTextAdapter.ViewHolder's title, description and row container from the inflated
 * row, using the ids its @BindView annotations carry. Each lookup is required and typed, so a
 * missing id or a view of another type throws.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class JournalTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JournalTextAdapter$ViewHolder_ViewBinding(JournalTextAdapter.ViewHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, 2131297856, "field 'tvDesc'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, 2131296928, "field 'llItem'", LinearLayout.class);
  }

  public void unbind() {
  }
}
