/*
 * Assigns each view of a family member card to the matching MemberHolder field when the holder is
 * built. Each view is found by id in the inflated row. Every lookup is a required one, so a layout
 * without any listed id makes construction fail rather than leave a field null. unbind is empty
 * and clears none of the fields.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FamilyMemberWithVipAdapter$MemberHolder_ViewBinding implements Unbinder {
  public FamilyMemberWithVipAdapter$MemberHolder_ViewBinding(FamilyMemberWithVipAdapter.MemberHolder target,
      View source) {
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.number_text = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'number_text'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    // The two separator views are fetched without a type cast. The holder only changes their
    // visibility and background colour.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv_check_detail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tv_check_detail'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
