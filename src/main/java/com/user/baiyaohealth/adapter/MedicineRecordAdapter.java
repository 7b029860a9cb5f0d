/*
 * Shows medication-taken records, one row per MedicineRecordBean, on BaseQuickAdapter with
 * item_medicine_record_list. convert builds a fresh RecordHolder around the row view on every
 * bind. The holder adds a top margin to the first row and shows the taken time. It also fills up
 * to two medicine slots from the record's taken-medication list and switches the row background
 * between a one-medicine and a two-medicine drawable.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MedicineRecordBean;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.List;

public class MedicineRecordAdapter extends BaseQuickAdapter<MedicineRecordBean, BaseViewHolder> {

    /**
     * 10dp in pixels, computed once in the constructor and applied only as the first row's top
     * margin.
     */
    private int marginTop;

    public MedicineRecordAdapter(Context context) {
        super(R.layout.item_medicine_record_list);
        marginTop = DensityUtil.dp2px(context, 10.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineRecordBean item) {
        View itemView = helper.itemView;
        // A new holder on every bind repeats the ButterKnife lookups and reads ll_item's layout
        // params again.
        RecordHolder recordHolder = new RecordHolder(itemView);
        recordHolder.bind(item, helper.getAdapterPosition());
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_datetime)
        TextView tv_datetime;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.medicine1)
        LinearLayout medicine1;
        @BindView(R.id.medicineName1)
        TextView medicineName1;
        @BindView(R.id.medicineDose1)
        TextView medicineDose1;
        @BindView(R.id.medicine2)
        LinearLayout medicine2;
        @BindView(R.id.medicineName2)
        TextView medicineName2;
        @BindView(R.id.medicineDose2)
        TextView medicineDose2;

        private RecyclerView.LayoutParams layoutParams;

        public RecordHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast needs ll_item's parent to be the RecyclerView. bind changes this same
            // params object and sets it back on ll_item.
            layoutParams = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
        }

        public void bind(MedicineRecordBean bean, int position){
            // Both branches set the margins, so a recycled row that was once first loses the gap.
            if (position == 0){
                layoutParams.setMargins(0, marginTop, 0, 0);
            }else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            // Setting the changed params back requests a new layout, so the margin change takes
            // effect.
            ll_item.setLayoutParams(layoutParams);

            String medicationTakenTime = bean.getMedicationTakenTime();
            tv_datetime.setText(medicationTakenTime);
            List<CustomMedicineBean> customerTakenMedicationList = bean.getCustomerTakenMedicationList();
            String medicineName;
            String medicineDose;
            CustomMedicineBean customMedicineBean1 = null;
            // A null list leaves every medicine view as the view already had it. Zero entries hide
            // both medicines and use the single background. One entry shows medicine1, hides
            // medicine2 and uses the single background. Two or more entries show the first two;
            // for example, three entries show entries 0 and 1.
            if (customerTakenMedicationList != null) {
                int size = customerTakenMedicationList.size();
                CustomMedicineBean customMedicineBean2 = null;
                medicine1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                // For example, with one entry only bean1 is set, and with zero entries neither
                // bean is set.
                if (size < 2) {
                    if (size > 0) {
                        customMedicineBean1 = customerTakenMedicationList.get(0);
                    }
                    medicine2.setVisibility(View.GONE);
                    ll_item.setBackgroundResource(R.drawable.bg_medication_record);
                } else {
                    medicine2.setVisibility(View.VISIBLE);
                    customMedicineBean1 = customerTakenMedicationList.get(0);
                    customMedicineBean2 = customerTakenMedicationList.get(1);
                    ll_item.setBackgroundResource(R.drawable.bg_medication_record2);
                }
                // medicine1's visibility is set above from the list size.
                if (customMedicineBean1 != null) {
                    medicineName = customMedicineBean1.getMedicineName();
                    medicineDose = customMedicineBean1.getMedicineDose();
                    medicineName1.setText(medicineName);
                    medicineDose1.setText(medicineDose);
                }
                // Only set when the list has at least two entries, in which case medicine2 was
                // made visible above.
                if (customMedicineBean2 != null) {
                    medicineName = customMedicineBean2.getMedicineName();
                    medicineDose = customMedicineBean2.getMedicineDose();
                    medicineName2.setText(medicineName);
                    medicineDose2.setText(medicineDose);
                }
            }
        }
    }

}
