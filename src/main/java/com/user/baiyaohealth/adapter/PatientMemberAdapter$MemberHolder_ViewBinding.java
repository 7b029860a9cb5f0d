/*
 * Finds the eight views of a PatientMemberAdapter member card (container, name, sex, age, phone,
 * default tag, number label and selection icon) and stores them in the MemberHolder's fields.
 * unbind() nulls all eight fields and drops the target, and a second call throws.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PatientMemberAdapter$MemberHolder_ViewBinding implements Unbinder {
  private PatientMemberAdapter.MemberHolder target;

  @UiThread
  public PatientMemberAdapter$MemberHolder_ViewBinding(PatientMemberAdapter.MemberHolder target,
      View source) {
    this.target = target;

    // The card root is expected as a RelativeLayout; a view of another class under ll_item makes
    // the typed lookup fail.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // The view id is phoneNumber, while the field it fills is tv_phoneNumber.
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.number_text = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'number_text'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientMemberAdapter.MemberHolder target = this.target;
    // Throws on a second unbind(), once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.member_name = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_phoneNumber = null;
    target.tv_default = null;
    target.number_text = null;
    target.iv_select = null;
  }
}
