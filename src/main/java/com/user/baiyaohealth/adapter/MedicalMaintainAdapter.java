/*
 * Shows a list of CertificateBean records in a RecyclerView, one row per bean in list order.
 * onCreateViewHolder inflates item_medical_maintain_list, and MaintainHolder binds its views
 * through ButterKnife. onBindViewHolder hands the bean at each position to MaintainHolder.bind.
 * certificateType is fixed at construction and picks one of two row formats. With 0 the four rows
 * read disease, doctor, hospital and time. With any other value they read disease, institution,
 * certification time and valid time.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CertificateBean;

import java.util.List;

public class MedicalMaintainAdapter extends RecyclerView.Adapter<MedicalMaintainAdapter.MaintainHolder > {
    /**
     * Held by reference. getItemCount and onBindViewHolder read it on every call, so a change to
     * the list shows only after the caller notifies the adapter.
     */
    private List<CertificateBean> certificates;

    private Context context;
    /**
     * Only 0 selects the doctor format in bind; every other value, negatives included, selects the
     * institution format.
     */
    private int certificateType;

    public MedicalMaintainAdapter(List<CertificateBean> certificates, Context context, int certificateType) {
        this.certificates = certificates;
        this.context = context;
        this.certificateType = certificateType;
    }

    @Override
    public MaintainHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes the parent so the row gets RecyclerView layout params, but with attachToRoot
        // false, because RecyclerView adds the row itself.
        return new MaintainHolder(LayoutInflater.from(this.context).inflate(R.layout.item_medical_maintain_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MaintainHolder holder, int i) {
        holder.bind(certificates.get(i), i);
    }

    @Override
    public int getItemCount() {
        return certificates.size();
    }


    class MaintainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_disease)
        TextView tv_disease;
        @BindView(R.id.iv_valid)
        ImageView iv_valid;
        @BindView(R.id.tv_doctor_info)
        TextView tv_doctor_info;
        @BindView(R.id.tv_hospital)
        TextView tv_hospital;
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_left1)
        TextView tvleft1;
        @BindView(R.id.tv_left2)
        TextView tvleft2;
        @BindView(R.id.tv_left3)
        TextView tvleft3;
        @BindView(R.id.tv_left4)
        TextView tvleft4;

        public MaintainHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CertificateBean bean, int position){
            tv_disease.setText(bean.getIllnessName());
            String certificationValid = bean.getCertificationValid();
            // The badge shows only for the exact string "1"; null, empty or any other value hides
            // it. Every branch sets visibility, so a recycled row never keeps the badge from an
            // earlier bean.
            if (!TextUtils.isEmpty(certificationValid)){
                if (certificationValid.equals("1")){
                    iv_valid.setVisibility(View.VISIBLE);
                }else {
                    iv_valid.setVisibility(View.GONE);
                }
            }else {
                iv_valid.setVisibility(View.GONE);
            }
            if (certificateType == 0){
                tvleft1.setText("疾病名称");
                tvleft2.setText("认定医生");
                tvleft3.setText("认定医院");
                tvleft4.setText("认定时间");
                String doctorName = bean.getDoctorName();
                String doctorClinicalJob = bean.getDoctorClinicalJob();
                // An empty name blanks the row. An empty job shows the name alone.
                if (TextUtils.isEmpty(doctorName)) {
                    tv_doctor_info.setText("");
                } else {
                    // Eight spaces separate name and job inside one TextView; for example, name
                    // "A" and job "B" give "A" followed by eight spaces and then "B".
                    tv_doctor_info.setText(doctorName + (TextUtils.isEmpty(doctorClinicalJob) ? "" : "        " + doctorClinicalJob));
                }

                tv_hospital.setText(bean.getHospitalName());
                tv_time.setText(bean.getCertificationTime());
            }else {
                // In this format tv_doctor_info is blanked, and the views called tv_hospital and
                // tv_time hold the certification time and the valid time.
                tvleft1.setText("疾病名称");
                tvleft2.setText("认定机构");
                tvleft3.setText("认定时间");
                tvleft4.setText("有效时间");
                tv_doctor_info.setText("");
                tv_hospital.setText(bean.getCertificationTime());
                String validCertificationTime = bean.getValidCertificationTime();
                // A null or empty valid time clears the view, so a recycled row shows no value
                // left from an earlier bean.
                if (TextUtils.isEmpty(validCertificationTime)) {
                    tv_time.setText("");
                } else {
                    tv_time.setText(validCertificationTime);
                }
            }

        }

    }

}
