/*
 * Looks up the title text and the arrow image inside a HosPopTextAdapter row and stores them in
 * the row's ViewHolder fields. unbind() later sets those fields and this object's own target back
 * to null, so it can run only once.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HosPopTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HosPopTextAdapter.ViewHolder target;

  @UiThread
  public HosPopTextAdapter$ViewHolder_ViewBinding(HosPopTextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosPopTextAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
  }
}
