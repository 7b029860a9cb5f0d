/*
 * Lists the medicines of a prescription and can fold the list to its first two entries. Rows use
 * the item_prescribe_medicine layout, are wrapped by createViewHolder and are filled by
 * bindViewHolder, which passes non-null beans on to MyViewHolder.bind. getItemCount decides from
 * the expanded flag how many rows show. Callers change that flag with setExpanded and must then
 * refresh the adapter for the new count to take effect.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MedicineBean;

import java.util.List;

public class PrescribeMedicineItemAdapter extends BaseListAdapter<MedicineBean> {

    /**
     * Starts folded, so a new adapter shows at most two rows.
     */
    private boolean expanded = false;

    public PrescribeMedicineItemAdapter(List<MedicineBean> list, Context context) {
        super(list, context);
    }

    /**
     * Only stores the flag; nothing redraws until the adapter is notified.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows in either state.
        if (items.size() == 0) {
            return 0;
        }
        if (expanded) {
            return super.getItemCount();
        } else {
            // When folded, one medicine gives 1 row and two or more give 2. For example, five
            // medicines folded give 2 rows, and expanded give the base class's count.
            if (items.size() < 2) {
                return 1;
            }
        }
        return 2;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder vh, MedicineBean item, int position) {
        // A null entry leaves the row showing whatever it was last bound with.
        if (item == null) {
            return;
        }
        if (vh instanceof MyViewHolder) {
            ((MyViewHolder) vh).bind(item, position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_prescribe_medicine;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_medical_name)
        TextView tvMedicalName;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_way)
        TextView tvWay;
        @BindView(R.id.tv_frequency)
        TextView tvFrequency;
        @BindView(R.id.tv_dose)
        TextView tvDose;
        @BindView(R.id.tv_medical_num)
        TextView tvMedicalNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_days)
        TextView tv_days;
        @BindView(R.id.last_line)
        View last_line;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MedicineBean medicineBean, int position) {
            String medical_name = medicineBean.getGeneralName();
            String guige = medicineBean.getSpecification();
            int good_num = medicineBean.getNumber();
            int official_num = medicineBean.getNum();
            // A zero getNumber falls back to getNum. For example, number 0 with num 3 shows x3,
            // while number 2 shows x2 whatever num holds.
            if (good_num == 0) {
                tvMedicalNum.setText("x"+official_num);
            } else {
                tvMedicalNum.setText("x"+good_num);
            }

            tvRule.setText("规格："+guige);
            tvMedicalName.setText(medical_name);
            String medicien_usage = medicineBean.getUsage();
            String medicien_count = medicineBean.getMedicineFrequent();
            String medicien_dose = medicineBean.getSingleDose();
            String medicien_time = medicineBean.getTakeTime();
            String medicien_days = medicineBean.getNote();
            // An empty usage, frequency or dose clears the text the view already holds.
            if (!TextUtils.isEmpty(medicien_usage)) {
                tvWay.setText(medicien_usage);
            } else {
                tvWay.setText("");
            }
            if (!TextUtils.isEmpty(medicien_count)) {
                tvFrequency.setText(medicien_count);
            } else {
                tvFrequency.setText("");
            }
            if (!TextUtils.isEmpty(medicien_dose)) {
                tvDose.setText(medicien_dose);
            } else {
                tvDose.setText("");
            }
            // The day count and the line under it are shown or hidden together. For example, a
            // note of 7 shows 共7天 with the line visible, and an empty note hides both.
            if (!TextUtils.isEmpty(medicien_days)) {
                tv_days.setVisibility(View.VISIBLE);
                tv_days.setText("共"+medicien_days+"天");
                last_line.setVisibility(View.VISIBLE);
            }else {
                tv_days.setVisibility(View.GONE);
                last_line.setVisibility(View.GONE);
            }
        }
    }

}
