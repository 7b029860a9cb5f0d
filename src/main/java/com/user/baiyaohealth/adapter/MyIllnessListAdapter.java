/*
 * Lists case history records in a RecyclerView, inflating one row per CaseHistoryBean and binding
 * its doctor, hospital, department and date. Both the row and its detail text open a record screen
 * by the record's GuId. Records whose isInputOrNot flag is true open CustomIllnessDetailActivity,
 * and all others open CaseDetailActivity. The list passed to the constructor is kept as the same
 * reference, so changes to it appear after the adapter is notified.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.ui.casehistory.CaseDetailActivity;
import com.user.baiyaohealth.ui.casehistory.CustomIllnessDetailActivity;

import java.util.List;

public class MyIllnessListAdapter extends RecyclerView.Adapter<MyIllnessListAdapter.ViewHolder> {
    private List<CaseHistoryBean> caseHistories;
    private Activity activity;

    public MyIllnessListAdapter(List<CaseHistoryBean> caseHistories, Activity activity) {
        this.activity = activity;
        this.caseHistories = caseHistories;
    }

    @Override
    public MyIllnessListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.my_illness_list_adapter_view_holder, viewGroup, false);
        return new MyIllnessListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyIllnessListAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(caseHistories.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return caseHistories == null ? 0 : caseHistories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CaseHistoryBean bean) {
            // The doctor line is hidden when there is no name, though its text is still set below.
            if (TextUtils.isEmpty(bean.getDoctorName())) {
                tvDoctor.setVisibility(View.GONE);
            } else {
                tvDoctor.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(bean.getClinicalJobName())) {
                tvDoctor.setText(bean.getDoctorName());
            } else {
                // Name X with job Y shows as "X  (Y)"; with no job, it shows just "X".
                tvDoctor.setText(bean.getDoctorName() + "  (" + bean.getClinicalJobName() + ")");
            }
            tvHospital.setText(bean.getHospitalName());
            tvDepartment.setText(bean.getHospitalDeptName());
            tvTime.setText(bean.getPrescriptionDate());

            // Self-entered records open a different detail screen
            llItem.setOnClickListener(v -> {
                if (bean.isInputOrNot()) {
                    CustomIllnessDetailActivity.start(activity, bean.getGuId());
                } else {
                    CaseDetailActivity.start(activity, bean.getGuId());
                }
            });

            // The detail text repeats the row's routing, so either tap opens the same screen.
            tvDetail.setOnClickListener(v -> {
                if (bean.isInputOrNot()) {
                    CustomIllnessDetailActivity.start(activity, bean.getGuId());
                } else {
                    CaseDetailActivity.start(activity, bean.getGuId());
                }
            });
        }
    }
}
