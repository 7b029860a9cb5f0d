/*
 * Copies the eight views of a doctor appointment slot row into
 * DoctorSubscribeAdapter.NormalViewHolder, and clears them again on unbind. The constructor looks
 * up each id inside source. unbind forgets the target, nulls each field and throws if it is called
 * again.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorSubscribeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DoctorSubscribeAdapter.NormalViewHolder target;

  @UiThread
  public DoctorSubscribeAdapter$NormalViewHolder_ViewBinding(DoctorSubscribeAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup fails in ButterKnife, quoting the field description, when the id is
    // missing or the view has a different type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // viewBottom uses the untyped lookup because its field is a plain View, so any view type is
    // accepted as long as the id is present.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSubscribeAdapter.NormalViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a holder that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvBook = null;
    target.rlItem = null;
    target.viewBottom = null;
    target.tvFree = null;
  }
}
