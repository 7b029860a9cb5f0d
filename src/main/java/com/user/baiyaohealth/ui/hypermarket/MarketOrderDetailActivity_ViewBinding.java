/*
 * Looks up each required view of the detail screen by id and casts it to its field's type;
 * ButterKnife's Utils throws, naming the field, when a view is missing or of the wrong type.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderDetailActivity_ViewBinding implements Unbinder {
  public MarketOrderDetailActivity_ViewBinding(MarketOrderDetailActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottom_btn0 = Utils.findRequiredViewAsType(source, R.id.bottom_btn0, "field 'bottom_btn0'", TextView.class);
    target.bottom_btn1 = Utils.findRequiredViewAsType(source, R.id.bottom_btn1, "field 'bottom_btn1'", TextView.class);
    target.bottom_btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_btn2, "field 'bottom_btn2'", TextView.class);
    target.ll_bottom_actions = Utils.findRequiredViewAsType(source, R.id.ll_bottom_actions, "field 'll_bottom_actions'", LinearLayout.class);
  }

  /**
   * No listeners are attached here, so unbinding has nothing to clear.
   */
  @Override
  public void unbind() {
  }
}
