/*
 * Shows medication records as single-select rows, each with a date, a selection mark and a nested
 * list of the record's medicines drawn by CommonDrugItemAdapter. A tap on the row or on any
 * medicine inside it toggles the row. Selecting runs selectItem, which clears every other record,
 * marks this one and reports it to the DrugSelectListener; deselecting only clears that record's
 * flag. The isSelect flag on each MedicineRecordBean is the shared state, and the mark is redrawn
 * from it on the next bind.
 */
package com.user.baiyaohealth.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MedicineRecordBean;

import java.util.ArrayList;
import java.util.List;

public class CommonDrugsAdapter extends BaseQuickAdapter<MedicineRecordBean, BaseViewHolder> {
    /**
     * Null until setSelectListener is called; only selections are reported, not deselections.
     */
    DrugSelectListener listener;

    public CommonDrugsAdapter() {
        super(R.layout.common_drugs_adapter_view_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineRecordBean item) {
        View view = helper.itemView;
        ViewHolder holder = new ViewHolder(view);
        holder.bind(item, helper.getLayoutPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CommonDrugItemAdapter.DrugItemClickListener {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.select_radio)
        ImageView select_radio;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        List<CustomMedicineBean> medicineList;
        CommonDrugItemAdapter medicineAdapter;
        /**
         * A copy of the record's flag taken at bind time; either tap handler flips it before
         * deciding whether to select or deselect.
         */
        boolean selected;
        private int position;
        private MedicineRecordBean record;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            medicineList = new ArrayList<>();
            // The holder listens to its inner adapter, so tapping a medicine row acts like tapping
            // the record row.
            medicineAdapter = new CommonDrugItemAdapter(medicineList, getContext());
            medicineAdapter.setItemClickListener(this);
            recyclerView.setAdapter(medicineAdapter);
        }

        @Override
        public void onItemClick() {
            // Uses the position and record saved by bind, because the inner adapter's callback
            // carries no row data.
            selected = !selected;
            if (selected) {
                selectItem(position);
            } else {
                record.setSelect(selected);
                notifyItemChanged(position);
            }
        }

        public void bind(final MedicineRecordBean bean, final int index) {
            record = bean;
            position = index;
            selected = bean.isSelect();
            if (selected) {
                select_radio.setImageResource(R.drawable.selected_bg);
            } else {
                select_radio.setImageResource(R.drawable.no_select_bg);
            }
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = !selected;
                    if (selected) {
                        selectItem(index);
                    } else {
                        bean.setSelect(selected);
                        notifyItemChanged(index);
                    }
                }
            });
            // Only a non-empty value that contains a space updates tv_date, showing the part
            // before the first space: a value of X Y shows X. Any other value leaves the text as
            // it was.
            String takenTime = bean.getMedicationTakenTime();
            if (!TextUtils.isEmpty(takenTime)) {
                if (takenTime.contains(" ")) {
                    String[] parts = takenTime.split(" ");
                    takenTime = parts[0];
                    tv_date.setText(takenTime);
                }
            }
            List<CustomMedicineBean> drugs = bean.getCustomerTakenMedicationList();
            if (drugs != null && drugs.size() > 0) {
                medicineList.addAll(drugs);
                medicineAdapter.notifyDataSetChanged();
            }

        }
    }

    private void selectItem(int index) {
        // Example: with records A, B and C and B selected, tapping C calls selectItem(2). A and B
        // are set to false, C to true, the listener gets C, and a full refresh redraws every mark.
        for (int i = 0; i < getData().size(); i++) {
            MedicineRecordBean record = getData().get(i);
            if (i == index) {
                record.setSelect(true);
                if (listener != null) {
                    listener.onRecordSelected(record);
                }
            } else {
                record.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(DrugSelectListener listener) {
        this.listener = listener;
    }

    public interface DrugSelectListener {
        public void onRecordSelected(MedicineRecordBean record);
    }

}
