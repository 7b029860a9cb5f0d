/*
 * Shows the views of one ServiceListAdapter.ViewHolder row, then releases them. The constructor
 * finds each annotated field in the row view by resource id. unbind clears the same fields. Keep
 * the two lists in step whenever ViewHolder gains or loses a bound field.
 */
package com.user.baiyaohealth.ui.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

// Generated code from Butter Knife. Do not modify!
public class ServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected ServiceListAdapter.ViewHolder target;

  public ServiceListAdapter$ViewHolder_ViewBinding(ServiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the result to the field's widget
    // type. Butter Knife throws if a required id is missing from the layout, so the layout and the
    // fields must agree.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_servicetype, "field 'tvServiceType'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_patient_info = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tv_patient_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_nopay = Utils.findRequiredViewAsType(source, R.id.ll_nopay, "field 'll_nopay'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_gopay = Utils.findRequiredViewAsType(source, R.id.tv_gopay, "field 'tv_gopay'", TextView.class);
    target.tv_canceltime = Utils.findRequiredViewAsType(source, R.id.tv_canceltime, "field 'tv_canceltime'", TextView.class);
    // line is stored as a plain View, so no type cast is applied.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListAdapter.ViewHolder target = this.target;
    // Unbinding twice is refused: the first call nulls the target, so the second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.tv_status = null;
    target.ll_item = null;
    target.tvServiceType = null;
    target.iv_avatar = null;
    target.tv_docname = null;
    target.tv_job = null;
    target.tv_hospital = null;
    target.tv_no = null;
    target.tv_patient_info = null;
    target.tv_time = null;
    target.tv_money = null;
    target.ll_nopay = null;
    target.tv_cancel = null;
    target.tv_gopay = null;
    target.tv_canceltime = null;
    target.line = null;
  }
}
