/*
 * Lists medicine-history records. Each row shows a measurement date and a nested list of that
 * record's medicines, plus a select button that hands the record's medicines to
 * OnMedicineSelectListener. Records pile up through appendItems and are dropped by clearItems, and
 * each change triggers a full refresh. Every row inflates the same layout and owns a nested drug
 * adapter built over that holder's selectedMedicines list.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.SugarMedicineHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class MedHisRecordAdapter extends RecyclerView.Adapter<MedHisRecordAdapter.MedHisRecordHolder> {
    /**
     * Added to and cleared in place. getItems returns this same list, and changes made through it
     * are not announced to the RecyclerView.
     */
    private List<SugarMedicineHistoryBean> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private Context context;

    OnMedicineSelectListener listener;

    public MedHisRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }



    /**
     * A null list is ignored; otherwise the records go after the existing ones and every row is
     * rebound.
     */
    public void appendItems(List<SugarMedicineHistoryBean> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<SugarMedicineHistoryBean> getItems() {
        return items;
    }





    @Override
    public void onBindViewHolder(MedHisRecordHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public MedHisRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.med_his_record_adapter_med_his_record_holder, parent, false);
        return new MedHisRecordHolder(view);
    }

    public void setListener(OnMedicineSelectListener listener) {
        this.listener = listener;
    }

    // Each position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MedHisRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_select)
        TextView tv_select;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * Handed to the drug adapter at construction and refilled in place on each bind.
         */
        List<CustomMedicineBean> selectedMedicines = new ArrayList<>();

        private final CommonDrugItemAdapter drugAdapter;

        public MedHisRecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            drugAdapter = new CommonDrugItemAdapter(selectedMedicines, context);
            recyclerView.setAdapter(drugAdapter);
        }

        public void bind(SugarMedicineHistoryBean bean, int position) {
            final String measurementDate = bean.getMeasurementDate();
            final List medicines = bean.getMedicines();

            // An empty date leaves the view's previous text.
            if (!TextUtils.isEmpty(measurementDate)) {
                tv_date.setText(measurementDate);
            }

            // A null medicine list keeps the medicines from the holder's previous bind, but the
            // drug adapter is still refreshed.
            if (medicines != null) {
                selectedMedicines.clear();
                selectedMedicines.addAll(medicines);
            }
            drugAdapter.notifyDataSetChanged();

            // The click sends the record's own list, not the holder's copy, so the listener gets
            // null when the record has no medicines.
            tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMedicinesSelected(medicines);
                    }
                }
            });
        }
    }

    /**
     * Receives the medicines of the row whose select button was clicked.
     */
    public interface OnMedicineSelectListener {
        void onMedicinesSelected(List<CustomMedicineBean> selectedMedicines);
    }
}
