/*
 * Looks up seven views in an inflated detail layout and assigns each to the matching field of the
 * detail screen's ViewHolder. Each lookup fails with an error naming the field if its id is
 * missing or the view has another type.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BloodDataDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in the ViewHolder constructor, so every field is set before that
   * constructor sets up the two lists.
   */
  public BloodDataDetailActivity$ViewHolder_ViewBinding(BloodDataDetailActivity.ViewHolder target,
      View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tvBloodSugar, "field 'tvBloodSugar'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tvMeasureTime, "field 'tvMeasureTime'", TextView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewItem, "field 'recyclerViewItem'", RecyclerView.class);
    target.recyclerViewText = Utils.findRequiredViewAsType(source, R.id.recyclerViewText, "field 'recyclerViewText'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llBlood = Utils.findRequiredViewAsType(source, R.id.llBlood, "field 'llBlood'", LinearLayout.class);
  }

  /**
   * Leaves the holder's fields set; nothing is cleared or released here.
   */
  @Override
  public void unbind() {}
}
