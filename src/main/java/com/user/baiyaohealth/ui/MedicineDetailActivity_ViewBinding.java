/*
 * Connects MedicineDetailActivity's annotated fields to views found under a given root and
 * forwards clicks on the delete and add icons to onViewClicked. The constructor does every lookup
 * at once. unbind reverses that work by nulling the activity's fields and detaching both click
 * listeners, and it can run only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private MedicineDetailActivity target;
  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View deleteMedicineView;
  private View addMedicineView;

  @UiThread
  public MedicineDetailActivity_ViewBinding(final MedicineDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another class, so the
    // layout must contain all eight ids with matching types.
    target.medicineVp = Utils.findRequiredViewAsType(source, R.id.medicine_vp, "field 'medicineVp'", ViewPager.class);
    target.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Fetched as a plain View first because the same view is both stored in a field and given a
    // listener. The description names both, so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.iv_delete_medicine, "field 'ivDeleteMedicine' and method 'onViewClicked'");
    target.ivDeleteMedicine = Utils.castView(view, R.id.iv_delete_medicine, "field 'ivDeleteMedicine'", ImageView.class);
    deleteMedicineView = view;
    // The listener captures target, so the view keeps a reference to the activity until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMedicalNum = Utils.findRequiredViewAsType(source, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_medicine, "field 'ivAddMedicine' and method 'onViewClicked'");
    target.ivAddMedicine = Utils.castView(view, R.id.iv_add_medicine, "field 'ivAddMedicine'", ImageView.class);
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMedical = Utils.findRequiredViewAsType(source, R.id.tv_medical, "field 'tvMedical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.medicineVp = null;
    target.tvMedicalName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.ivDeleteMedicine = null;
    target.tvMedicalNum = null;
    target.ivAddMedicine = null;
    target.tvMedical = null;

    // Removing the listeners drops the views' hold on the old activity.
    deleteMedicineView.setOnClickListener(null);
    deleteMedicineView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
  }
}
