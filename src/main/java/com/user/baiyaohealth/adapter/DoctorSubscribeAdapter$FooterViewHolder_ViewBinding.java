/*
 * Copies the footer's expand container, label and icon into
 * DoctorSubscribeAdapter.FooterViewHolder, and clears them on unbind. The constructor runs each
 * lookup against the inflated book_reg_foot view. unbind nulls the three fields and refuses to run
 * twice.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorSubscribeAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private DoctorSubscribeAdapter.FooterViewHolder target;

  @UiThread
  public DoctorSubscribeAdapter$FooterViewHolder_ViewBinding(DoctorSubscribeAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present with the named type, or ButterKnife fails and quotes
    // the field description.
    target.ll_expand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSubscribeAdapter.FooterViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_expand = null;
    target.tv_expand = null;
    target.iv_expand = null;
  }
}
