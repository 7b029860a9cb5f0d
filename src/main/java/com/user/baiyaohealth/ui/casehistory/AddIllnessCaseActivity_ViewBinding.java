/*
 * Connects AddIllnessCaseActivity's fields to the views in its layout by id, and sends clicks on
 * the add button, the time row and the delete button to its onViewClicked. Required lookups fail
 * if the layout lacks an id. The three clickable views use debouncing listeners, so rapid repeat
 * taps are dropped before they reach onViewClicked. Each clickable view is also kept in a field of
 * this binder after its listener is set.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddIllnessCaseActivity_ViewBinding implements Unbinder {
  public AddIllnessCaseActivity_ViewBinding(final AddIllnessCaseActivity target, View source) {
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photoRv, "field 'photoRv'", RecyclerView.class);
    View view;
    // The add button is both stored in ivAdd and given a click listener, so it is looked up once
    // as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.Iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.Iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_doctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'll_doctor'", RelativeLayout.class);
    target.EtDoctor = Utils.findRequiredViewAsType(source, R.id.EtDoctor, "field 'EtDoctor'", EditText.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", RelativeLayout.class);
    target.EtDepartment = Utils.findRequiredViewAsType(source, R.id.EtDepartment, "field 'EtDepartment'", EditText.class);
    target.ll_hospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'll_hospital'", RelativeLayout.class);
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_medical, "field 'etHospital'", EditText.class);
    // The time row is handled like the add button: it is cast into ll_time and its taps go to
    // onViewClicked, which opens the date picker.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", RelativeLayout.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVIsitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVIsitTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    // The delete button is cast into bt_delete, and its taps go to onViewClicked, which deletes
    // only when a record id is present.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onViewClicked'");
    target.bt_delete = Utils.castView(view, R.id.bt_delete, "field 'bt_delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Holds the add button after its click listener is attached.
   */
  private View viewAdd;

  /**
   * Holds the delete button after its click listener is attached.
   */
  private View viewDelete;

  /**
   * Holds the time row after its click listener is attached.
   */
  private View viewTime;

  @Override
  public void unbind() {
  }
}
