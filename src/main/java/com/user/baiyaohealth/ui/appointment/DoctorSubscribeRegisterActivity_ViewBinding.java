/*
 * Binds DoctorSubscribeRegisterActivity's views for ButterKnife: the constructor looks up each
 * required view in source and assigns it to the activity's package-visible fields. It also
 * attaches debouncing click listeners on the detail and back buttons that forward to
 * onViewClicked. findRequiredView throws when an id is missing, so the layout must contain every
 * bound id.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorSubscribeRegisterActivity_ViewBinding implements Unbinder {
  private View docDetailView;

  private View backView;

  public DoctorSubscribeRegisterActivity_ViewBinding(final DoctorSubscribeRegisterActivity target,
      View source) {
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The detail button is both a field and a click target, so one lookup serves the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_doc_detail, "field 'btn_doc_detail' and method 'onViewClicked'");
    target.btn_doc_detail = Utils.castView(view, R.id.btn_doc_detail, "field 'btn_doc_detail'", TextView.class);
    docDetailView = view;
    // DebouncingOnClickListener drops taps that arrive while a previous tap is still pending, so
    // rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tv_doctor_name_pos = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name_pos, "field 'tv_doctor_name_pos'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_office = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tv_office'", TextView.class);
    target.tv_attend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    // The back button has no field on the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
