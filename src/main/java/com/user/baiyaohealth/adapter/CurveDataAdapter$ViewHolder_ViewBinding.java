/*
 * Wires a CurveDataAdapter.ViewHolder to its inflated row. The constructor looks up each child
 * view by resource id in the given root view, checks it against the expected widget class, and
 * stores it in the matching holder field. The fields form three groups: the fasting chart, the
 * before-meal chart and the after-meal chart. Each group has a curve view, an empty-state title,
 * an empty-state container and a title, and the before and after groups also have an arrow icon.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.widget.bloodsugarview.CurveDataView;

import com.user.baiyaohealth.R;

public class CurveDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType fails with an exception when a view with that id is missing or has
   * another class. The quoted string names the field in that error, so the view passed in must
   * contain all fourteen views.
   */
  public CurveDataAdapter$ViewHolder_ViewBinding(CurveDataAdapter.ViewHolder holder, View view) {
    holder.curveDataView = Utils.findRequiredViewAsType(view, 2131296472, "field \'curveDataView\'", CurveDataView.class);
    holder.emptyViewTitle = Utils.findRequiredViewAsType(view, 2131296522, "field \'emptyViewTitle\'", TextView.class);
    holder.llEmpty = Utils.findRequiredViewAsType(view, 2131296894, "field \'llEmpty\'", LinearLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    holder.beforeCurveDataView = Utils.findRequiredViewAsType(view, 2131296364, "field \'beforeCurveDataView\'", CurveDataView.class);
    holder.emptyViewTitleBefore = Utils.findRequiredViewAsType(view, 2131296525, "field \'emptyViewTitleBefore\'", TextView.class);
    holder.llEmptyBefore = Utils.findRequiredViewAsType(view, 2131296896, "field \'llEmptyBefore\'", LinearLayout.class);
    // This id is the one CurveDataAdapter.ViewHolder.onClick matches to open the before-meal
    // picker, so the two must stay equal.
    holder.tvTitleBefore = Utils.findRequiredViewAsType(view, 2131298183, "field \'tvTitleBefore\'", TextView.class);
    holder.ivArrowBefore = Utils.findRequiredViewAsType(view, 2131296714, "field \'ivArrowBefore\'", ImageView.class);
    holder.afterCurveDataView = Utils.findRequiredViewAsType(view, 2131296341, "field \'afterCurveDataView\'", CurveDataView.class);
    holder.emptyViewTitleAfter = Utils.findRequiredViewAsType(view, 2131296523, "field \'emptyViewTitleAfter\'", TextView.class);
    holder.llEmptyAfter = Utils.findRequiredViewAsType(view, 2131296895, "field \'llEmptyAfter\'", LinearLayout.class);
    // The same holds for the after title: its id must match the second case in
    // CurveDataAdapter.ViewHolder.onClick.
    holder.tvTitleAfter = Utils.findRequiredViewAsType(view, 2131298182, "field \'tvTitleAfter\'", TextView.class);
    holder.ivArrowAfter = Utils.findRequiredViewAsType(view, 2131296713, "field \'ivArrowAfter\'", ImageView.class);
  }

  public void unbind() {
  }
}
