/*
 * Binds the views of a MultipleCheckActivity layout onto the activity's fields and wires its
 * clicks. The constructor looks up each required view by id in source, casts it to the field's
 * type and stores it on the target. Nine clickable views also get a debouncing listener, and every
 * one of them forwards to the single target.onViewClicked method, which tells them apart by view
 * id. Construct it once, after the layout is inflated and before the activity reads these fields.
 * unbind does nothing here, so the fields and listeners stay in place for the life of the views.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MultipleCheckActivity_ViewBinding implements Unbinder {
  /**
   * Keeps each clickable view that the constructor found, one field per view, assigned together
   * with its listener.
   */
  private View rlSickView;

  private View tvChangeDoctorView;

  private View tvChangeHealthDoctorView;

  private View tvDoctorPhoneView;

  private View tvHealthDoctorPhoneView;

  private View clReportView;

  private View clHealthView;

  private View clFamilyView;

  private View tvChangeUserView;

  /**
   * Each lookup fails with an exception if the id is missing from source or has the wrong type,
   * and the quoted description names the field in that message. The layout must therefore contain
   * every id used below.
   */
  public MultipleCheckActivity_ViewBinding(final MultipleCheckActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Reused for each clickable view, because these views must be kept as plain Views before the
    // cast so that a listener can be attached.
    View view;
    // The lookup and the cast are separate steps here, unlike the plain fields, because the same
    // found view is also stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.rlSick, "field 'rlSick' and method 'onViewClicked'");
    target.rlSick = Utils.castView(view, R.id.rlSick, "field 'rlSick'", RelativeLayout.class);
    rlSickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same method and pass the clicked view, so adding a clickable
        // view here also needs a matching id case in onViewClicked.
        target.onViewClicked(clicked);
      }
    });
    target.tvSick = Utils.findRequiredViewAsType(source, R.id.tvSick, "field 'tvSick'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeDoctor, "field 'tvChangeDoctor' and method 'onViewClicked'");
    target.tvChangeDoctor = Utils.castView(view, R.id.tvChangeDoctor, "field 'tvChangeDoctor'", TextView.class);
    tvChangeDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeHealthDoctor, "field 'tvChangeHealthDoctor' and method 'onViewClicked'");
    target.tvChangeHealthDoctor = Utils.castView(view, R.id.tvChangeHealthDoctor, "field 'tvChangeHealthDoctor'", TextView.class);
    tvChangeHealthDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoctorPhone, "field 'tvDoctorPhone' and method 'onViewClicked'");
    target.tvDoctorPhone = Utils.castView(view, R.id.tvDoctorPhone, "field 'tvDoctorPhone'", TextView.class);
    tvDoctorPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener and are cast straight to their type.
    target.tvDoctorAddress = Utils.findRequiredViewAsType(source, R.id.tvDoctorAddress, "field 'tvDoctorAddress'", TextView.class);
    target.tvHealthDoctor = Utils.findRequiredViewAsType(source, R.id.tvHealthDoctor, "field 'tvHealthDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHealthDoctorPhone, "field 'tvHealthDoctorPhone' and method 'onViewClicked'");
    target.tvHealthDoctorPhone = Utils.castView(view, R.id.tvHealthDoctorPhone, "field 'tvHealthDoctorPhone'", TextView.class);
    tvHealthDoctorPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHealthHospital = Utils.findRequiredViewAsType(source, R.id.tvHealthHospital, "field 'tvHealthHospital'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvRedReport = Utils.findRequiredViewAsType(source, R.id.tvRedReport, "field 'tvRedReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clReport, "field 'clReport' and method 'onViewClicked'");
    target.clReport = Utils.castView(view, R.id.clReport, "field 'clReport'", ConstraintLayout.class);
    clReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clHealth, "field 'clHealth' and method 'onViewClicked'");
    target.clHealth = Utils.castView(view, R.id.clHealth, "field 'clHealth'", ConstraintLayout.class);
    clHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clFamily, "field 'clFamily' and method 'onViewClicked'");
    target.clFamily = Utils.castView(view, R.id.clFamily, "field 'clFamily'", ConstraintLayout.class);
    clFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeUser, "field 'tvChangeUser' and method 'onViewClicked'");
    target.tvChangeUser = Utils.castView(view, R.id.tvChangeUser, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The fields and listeners set in the constructor are not cleared, so the target keeps its view
   * references after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
