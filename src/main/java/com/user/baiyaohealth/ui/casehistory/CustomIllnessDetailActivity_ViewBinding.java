/*
 * Finds the five views of the illness detail screen by id in the given root view, casts each to
 * its declared type and assigns it to the matching activity field. unbind clears nothing, so the
 * fields keep their references.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CustomIllnessDetailActivity_ViewBinding implements Unbinder {
  /**
   * The field name in each call appears in the error raised when that view is missing or has
   * another type.
   */
  public CustomIllnessDetailActivity_ViewBinding(CustomIllnessDetailActivity target, View source) {
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvDdepartment = Utils.findRequiredViewAsType(source, R.id.tv_ddepartment, "field 'tvDdepartment'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {}
}
