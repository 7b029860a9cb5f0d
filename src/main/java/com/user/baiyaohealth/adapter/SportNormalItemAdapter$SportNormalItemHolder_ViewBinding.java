/*
 * Finds the row container, name, delete icon, unit, per-calorie text and bottom line of a
 * SportNormalItemAdapter.SportNormalItemHolder by id. It stores each in its field and fails on any
 * missing id. unbind clears nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SportNormalItemAdapter$SportNormalItemHolder_ViewBinding implements Unbinder {
  public SportNormalItemAdapter$SportNormalItemHolder_ViewBinding(
      SportNormalItemAdapter.SportNormalItemHolder target, View source) {
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_calories_per = Utils.findRequiredViewAsType(source, R.id.tv_calories_per, "field 'tv_calories_per'", TextView.class);
    // bottom_line is a plain View, so it is found without a type check. Every other field is cast
    // to its declared widget class.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
