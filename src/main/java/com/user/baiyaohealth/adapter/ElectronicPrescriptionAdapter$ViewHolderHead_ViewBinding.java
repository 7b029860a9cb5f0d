/*
 * Resolves the header row's views into ViewHolderHead's fields so that ViewHolderHead.bind can
 * fill them from a TakerBean. The views cover patient name, sex and age, department, hospital,
 * time, diagnosis and complaint, prescription type and number, and the validity label image. Each
 * id is required, so a layout missing one makes construction throw. unbind is empty, so nothing is
 * cleared.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ElectronicPrescriptionAdapter$ViewHolderHead_ViewBinding implements Unbinder {
    public ElectronicPrescriptionAdapter$ViewHolderHead_ViewBinding(final ElectronicPrescriptionAdapter.ViewHolderHead viewHolderHead, View view) {
        viewHolderHead.tvDepartment = Utils.findRequiredViewAsType(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        viewHolderHead.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolderHead.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewHolderHead.tvYearOld = Utils.findRequiredViewAsType(view, R.id.tv_yearOld, "field 'tvYearOld'", TextView.class);
        viewHolderHead.tvDoctoDiagnosis = Utils.findRequiredViewAsType(view, R.id.tv_doctoDiagnosis, "field 'tvDoctoDiagnosis'", TextView.class);
        // Both containers are bound as LinearLayout; the header's bind sets text on the child
        // TextViews but never changes these containers' visibility.
        viewHolderHead.llDoctorDiagnosis = Utils.findRequiredViewAsType(view, R.id.ll_doctor_diagnosis, "field 'llDoctorDiagnosis'", LinearLayout.class);
        viewHolderHead.ll_doctor_complain = Utils.findRequiredViewAsType(view, R.id.ll_doctor_complain, "field 'll_doctor_complain'", LinearLayout.class);
        viewHolderHead.tvHostipal = Utils.findRequiredViewAsType(view, R.id.tv_hostpial, "field 'tvHostipal'", TextView.class);
        viewHolderHead.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolderHead.tv_doctor_complain = Utils.findRequiredViewAsType(view, R.id.tv_doctor_complain, "field 'tv_doctor_complain'", TextView.class);
        viewHolderHead.tv_prescribe_type = Utils.findRequiredViewAsType(view, R.id.tv_prescribe_type, "field 'tv_prescribe_type'", TextView.class);
        // ivType is the only image here; ViewHolderHead.bind swaps its drawable or hides it
        // depending on the adapter's status string, so it must stay typed as ImageView.
        viewHolderHead.ivType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        viewHolderHead.tvPrescribe = Utils.findRequiredViewAsType(view, R.id.tv_prescribe, "field 'tvPrescribe'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
