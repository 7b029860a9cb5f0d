/*
 * Wires the detail screen's views into MedicineDetailActivity. The constructor looks up each
 * required view in the given source view, casts it to the field's type and stores it on the
 * activity. It also attaches click handlers to the add and delete image views. unbind reverses
 * this by nulling every field and detaching both listeners. It may run only once per binding: a
 * second call finds the activity reference already cleared and throws.
 */
package com.user.baiyaohealth.ui.drugs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
    private MedicineDetailActivity medicineDetailActivity;
    /**
     * Kept only so unbind can remove the click listener attached in the constructor; the next
     * field serves the same purpose for the delete view.
     */
    private View ivAddMedicineView;
    private View ivDeleteMedicineView;

    public MedicineDetailActivity_ViewBinding(final MedicineDetailActivity medicineDetailActivity, View source) {
        this.medicineDetailActivity = medicineDetailActivity;
        medicineDetailActivity.medicineVp = Utils.findRequiredViewAsType(source, R.id.medicine_vp, "field 'medicineVp'", ViewPager.class);
        medicineDetailActivity.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
        medicineDetailActivity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        medicineDetailActivity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // Looked up as a plain View first because the same view needs both the typed field and a
        // click listener; the description names both, so a missing id reports which field and
        // method required it.
        View viewIvDeleteMedicine = Utils.findRequiredView(source, R.id.iv_delete_medicine, "field 'ivDeleteMedicine' and method 'onViewClicked'");
        medicineDetailActivity.ivDeleteMedicine = Utils.castView(viewIvDeleteMedicine, R.id.iv_delete_medicine, "field 'ivDeleteMedicine'", ImageView.class);
        this.ivDeleteMedicineView = viewIvDeleteMedicine;
        // DebouncingOnClickListener drops rapid repeat clicks; both image views route to the same
        // onViewClicked, which must tell them apart by the clicked view.
        viewIvDeleteMedicine.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                medicineDetailActivity.onViewClicked(view);
            }
        });
        medicineDetailActivity.tvMedicalNum = Utils.findRequiredViewAsType(source, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
        // Same pattern as the delete view: one lookup serves the ImageView field, the stored
        // reference used by unbind, and the click listener.
        View viewIvAddMedicine = Utils.findRequiredView(source, R.id.iv_add_medicine, "field 'ivAddMedicine' and method 'onViewClicked'");
        medicineDetailActivity.ivAddMedicine = Utils.castView(viewIvAddMedicine, R.id.iv_add_medicine, "field 'ivAddMedicine'", ImageView.class);
        this.ivAddMedicineView = viewIvAddMedicine;
        viewIvAddMedicine.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                medicineDetailActivity.onViewClicked(view);
            }
        });
        medicineDetailActivity.tvMedical = Utils.findRequiredViewAsType(source, R.id.tv_medical, "field 'tvMedical'", TextView.class);
    }

    public void unbind() {
        // Copied to a local so the field can be nulled before the views are cleared, which makes
        // any later unbind call fail the null check and throw.
        MedicineDetailActivity medicineDetailActivity = this.medicineDetailActivity;
        if (medicineDetailActivity != null) {
            this.medicineDetailActivity = null;
            medicineDetailActivity.medicineVp = null;
            medicineDetailActivity.tvMedicalName = null;
            medicineDetailActivity.tvType = null;
            medicineDetailActivity.tvPrice = null;
            medicineDetailActivity.ivDeleteMedicine = null;
            medicineDetailActivity.tvMedicalNum = null;
            medicineDetailActivity.ivAddMedicine = null;
            medicineDetailActivity.tvMedical = null;
            // Detaching the listeners drops the anonymous listeners' captured reference to the
            // activity along with the stored views.
            this.ivDeleteMedicineView.setOnClickListener((View.OnClickListener) null);
            this.ivDeleteMedicineView = null;
            this.ivAddMedicineView.setOnClickListener((View.OnClickListener) null);
            this.ivAddMedicineView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
