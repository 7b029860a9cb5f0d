/*
 * Fills the eight view fields of a family member row holder from its inflated row and later
 * releases them. The constructor looks up each id under source and casts the result to the field's
 * type, so a view that is missing or of another type makes binding fail. unbind later sets every
 * one of those fields back to null.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FamilyMembersAdapter$FamilyMemberContentHolder_ViewBinding implements Unbinder {
  private FamilyMembersAdapter.FamilyMemberContentHolder target;

  @UiThread
  public FamilyMembersAdapter$FamilyMemberContentHolder_ViewBinding(
      FamilyMembersAdapter.FamilyMemberContentHolder target, View source) {
    this.target = target;

    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // The layout id here is phoneNumber, not tv_phoneNumber, so renaming the field does not change
    // which view is found.
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.check_detail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'check_detail'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.number_text = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'number_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyMembersAdapter.FamilyMemberContentHolder target = this.target;
    // Unbinding is allowed once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.member_name = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_phoneNumber = null;
    target.check_detail = null;
    target.tv_default = null;
    target.number_text = null;
  }
}
