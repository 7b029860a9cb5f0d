/*
 * Lists the medicines of a prescription as rows, showing at most two rows until it is set to
 * expanded, then every item. Each row shows name, specification, quantity, usage, frequency,
 * single dose and an optional day count taken from the bean. Tapping a row opens the medicine
 * detail screen for that medicine in the pharmacy given to the constructor. setExpanded only
 * changes a flag, so the new row count takes effect the next time getItemCount is read.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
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
import com.user.baiyaohealth.ui.drugs.MedicineDetailActivity;

import java.util.List;

public class ElectricPrescribeMedicineItemAdapter extends BaseListAdapter<MedicineBean> {

    /**
     * Passed on to the detail screen; when null or empty, row taps do nothing.
     */
    private String pharmacyId;
    /**
     * Starts false, so a new adapter shows the short list.
     */
    private boolean isExpanded = false;

    public ElectricPrescribeMedicineItemAdapter(List<MedicineBean> list, Context mContext,String pharmacyId) {
        super(list, mContext);
        this.pharmacyId = pharmacyId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.electric_prescribe_medicine_item_adapter_my_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows whether expanded or not.
        if (items.size()==0){
            return 0;
        }
        if (isExpanded) {
            return super.getItemCount();
        } else {
            // Collapsed: show at most two items
            if (items.size() < 2) {
                // One item gives 1 and two or more give 2, so with 5 items the collapsed list
                // shows 2 rows and the expanded list shows what the base adapter counts.
                return 1;
            }
            return 2;
        }
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, MedicineBean data, int position) {
        if (data == null)
            return;
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bindItem(data, position);
        }
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131298010)
        TextView tvMedicalName;
        @BindView(2131298103)
        TextView tvRule;
        @BindView(2131298230)
        TextView tvWay;
        @BindView(2131297919)
        TextView tvFrequency;
        @BindView(2131297893)
        TextView tvDose;
        @BindView(2131298008)
        TextView tvMedicalNum;
        @BindView(2131296825)
        View last_line;
        @BindView(2131297844)
        TextView tv_days;
        @BindView(2131296928)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(final MedicineBean data, int position) {
            String medicalName = data.getGeneralName();
            String medicalRule = data.getSpecification();
            // number is the quantity shown; when it is 0 the value of getNum is shown instead, so
            // number 0 with num 3 gives "x3" and number 2 gives "x2".
            int num = data.getNumber();
            int days = data.getNum();
            if (num == 0) {
                tvMedicalNum.setText("x" + days);
            } else {
                tvMedicalNum.setText("x" + num);
            }
            // The specification gets a fixed label in front of it.
            tvRule.setText("规格：" + medicalRule);
            tvMedicalName.setText(medicalName);
            String drugMedis = data.getUsage();
            String drugFre = data.getMedicineFrequent();
            String drugDosage = data.getSingleDose();
            // An empty value clears the view's text.
            if (!TextUtils.isEmpty(drugMedis))
                tvWay.setText(drugMedis);
            else
                tvWay.setText("");

            if (!TextUtils.isEmpty(drugFre))
                tvFrequency.setText(drugFre);
            else
                tvFrequency.setText("");

            if (!TextUtils.isEmpty(drugDosage))
                tvDose.setText(drugDosage);
            else
                tvDose.setText("");

            String medicalDays = data.getNote();

            // The note is treated as a count of days, so a note of "7" shows as 共7天 together with
            // the divider line. Both branches set visibility because a reused holder may still
            // show the last row's values.
            if (!TextUtils.isEmpty(medicalDays)) {
                tv_days.setVisibility(View.VISIBLE);
                tv_days.setText("共" + medicalDays + "天");
                last_line.setVisibility(View.VISIBLE);
            } else {
                tv_days.setVisibility(View.GONE);
                last_line.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so it holds this row's bean rather than one from
            // a row the holder showed before.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(pharmacyId)) {
                        return;
                    }
                    // Casting the view's context to Activity requires the row to be inflated with
                    // an Activity context.
                    MedicineDetailActivity.launch((Activity) v.getContext(),
                            data.getPharmacyMedicineId(),
                            pharmacyId);
                }
            });

        }
    }
}
