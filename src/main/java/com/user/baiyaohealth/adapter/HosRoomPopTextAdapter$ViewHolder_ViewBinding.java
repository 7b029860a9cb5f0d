/*
 * Looks up the title text and the arrow image inside a HosRoomPopTextAdapter row and stores them
 * in the row's ViewHolder fields. unbind() later sets those fields and its own target back to
 * null, which allows only one unbind() per binding.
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

public class HosRoomPopTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HosRoomPopTextAdapter.ViewHolder target;

  @UiThread
  public HosRoomPopTextAdapter$ViewHolder_ViewBinding(HosRoomPopTextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosRoomPopTextAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
  }
}
