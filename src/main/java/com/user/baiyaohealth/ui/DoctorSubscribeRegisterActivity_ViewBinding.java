/*
 * Connects the view fields of DoctorSubscribeRegisterActivity to its layout, and routes clicks on
 * the detail and back buttons to its onViewClicked. The constructor looks up each view by id and
 * keeps the two clickable views. unbind nulls the activity's fields, then detaches those two
 * listeners.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorSubscribeRegisterActivity_ViewBinding implements Unbinder {
  private DoctorSubscribeRegisterActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View detailButtonView;
  private View backButtonView;

  @UiThread
  public DoctorSubscribeRegisterActivity_ViewBinding(DoctorSubscribeRegisterActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.doctor_subscribe_list, "field 'recyclerView'", RecyclerView.class);
    // This view is both a field and a click target. It is looked up untyped first, then cast to
    // TextView for the field.
    View detailButton = Utils.findRequiredView(source, R.id.btn_doc_detail, "field 'btn_doc_detail' and method 'onViewClicked'");
    target.btn_doc_detail = Utils.castView(detailButton, R.id.btn_doc_detail, "field 'btn_doc_detail'", TextView.class);
    detailButtonView = detailButton;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked only once.
    detailButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.doctor_icon, "field 'ivAvatar'", ImageView.class);
    target.tv_doctor_name_pos = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name_pos, "field 'tv_doctor_name_pos'", TextView.class);
    target.tv_hospital_office = Utils.findRequiredViewAsType(source, R.id.tv_hospital_office, "field 'tv_hospital_office'", TextView.class);
    target.tv_attend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    // The back button has no field; it is looked up only so its click handler can be attached.
    View backButton = Utils.findRequiredView(source, R.id.my_btn_left, "method 'onViewClicked'");
    backButtonView = backButton;
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorSubscribeRegisterActivity target = this.target;
    this.target = null;

    target.recyclerView = null;
    target.btn_doc_detail = null;
    target.ivAvatar = null;
    target.tv_doctor_name_pos = null;
    target.tv_hospital_office = null;
    target.tv_attend = null;

    // Removing the listeners means the views no longer call into the activity once unbound.
    detailButtonView.setOnClickListener(null);
    detailButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
