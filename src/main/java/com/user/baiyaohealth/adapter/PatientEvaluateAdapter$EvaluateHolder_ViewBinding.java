/*
 * Binds the seven views of one patient evaluation row to an EvaluateHolder's fields, looking each
 * one up by id in the row's root view.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PatientEvaluateAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in the EvaluateHolder constructor. topLine and ll_top are fetched
   * as plain View, and the others as their widget types. Any missing view throws an error naming
   * the field.
   */
  public PatientEvaluateAdapter$EvaluateHolder_ViewBinding(
      PatientEvaluateAdapter.EvaluateHolder target, View source) {
    target.topLine = Utils.findRequiredView(source, 2131297708, "field 'topLine'");
    target.ll_top = Utils.findRequiredView(source, 2131297004, "field 'll_top'");
    target.tv_phone = Utils.findRequiredViewAsType(source, 2131298066, "field 'tv_phone'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131298172, "field 'tv_time'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, 2131297975, "field 'tv_label'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, 2131297151, "field 'rating'", RatingBar.class);
  }

  @Override
  public void unbind() {
  }
}
