/*
 * Assigns InquirySheetDetailActivity's eleven view fields from the source view, each by its layout
 * id, and sets no click listeners. unbind sets all eleven back to null and drops its target
 * reference, so a second call throws IllegalStateException.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class InquirySheetDetailActivity_ViewBinding implements Unbinder {
  private InquirySheetDetailActivity target;

  @UiThread
  public InquirySheetDetailActivity_ViewBinding(InquirySheetDetailActivity target, View source) {
    // The target reference is kept only so unbind can null the same eleven fields later.
    this.target = target;

    target.ivAvatar = Utils.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.a(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.a(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvOldSick = Utils.a(source, R.id.tv_old_sick, "field 'tvOldSick'", TextView.class);
    target.tvAllergySick = Utils.a(source, R.id.tv_allergy_sick, "field 'tvAllergySick'", TextView.class);
    target.llSickInfos = Utils.a(source, R.id.ll_sick_infos, "field 'llSickInfos'", LinearLayout.class);
    target.photoRv = Utils.a(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    target.llPhoto = Utils.a(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvDesc = Utils.a(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llDesc = Utils.a(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llSickImg = Utils.a(source, R.id.ll_sick_img, "field 'llSickImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InquirySheetDetailActivity target = this.target;
    // Because target is cleared just after this check, unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvOldSick = null;
    target.tvAllergySick = null;
    target.llSickInfos = null;
    target.photoRv = null;
    target.llPhoto = null;
    target.tvDesc = null;
    target.llDesc = null;
    target.llSickImg = null;
  }
}
