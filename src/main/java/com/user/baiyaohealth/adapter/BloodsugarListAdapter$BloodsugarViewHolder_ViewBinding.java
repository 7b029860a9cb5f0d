/*
 * Looks up the date view, the eight value TextViews and the row layout of a blood sugar row by
 * resource ID and assigns them to the holder's fields. A missing view makes the lookup throw, with
 * the quoted field name in its message. The field llItem is bound from the ll_item ID.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BloodsugarListAdapter$BloodsugarViewHolder_ViewBinding implements Unbinder {
  public BloodsugarListAdapter$BloodsugarViewHolder_ViewBinding(
      BloodsugarListAdapter.BloodsugarViewHolder target, View source) {
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
