/*
 * Finds the time, red-mark image, title, description, type and item-container views of a
 * SortMessageAdapter.ViewHolder row by id, and stores each in its field. Any missing id makes the
 * lookup fail. unbind leaves every field as it is.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SortMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SortMessageAdapter$ViewHolder_ViewBinding(SortMessageAdapter.ViewHolder target,
      View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // llItem is typed as a LinearLayout, so this lookup also fails if the view at that id is of
    // another class.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
