/*
 * Shows a list of medicines as rows, each with a name, dose and unit, and passes dose edits and
 * delete taps back to one listener. The list is given through setMedicines, which redraws every
 * row. Each holder's bind sets the texts and installs click and focus handlers that capture that
 * row's medicine and position. actionType, fixed in the constructor, chooses which listener method
 * a dose edit or a delete tap reaches.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;

import java.util.List;

public class BloodSugarMedicineAdapterNew extends RecyclerView.Adapter<BloodSugarMedicineAdapterNew.BloodSugarMedicineHolder> {
    private List<CustomMedicineBean> medicines;
    private LayoutInflater inflater;
    /**
     * 1 routes dose edits to onDoseReported and deletes to onMedicineRemoved, and 2 routes deletes
     * to onMedicineDeleted. For any value other than 1, dose edits go to onDoseChanged, and for
     * values other than 1 and 2 delete taps are dropped.
     */
    private int actionType;

    public BloodSugarMedicineAdapterNew(Context context, int actionType) {
        this.actionType = actionType;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BloodSugarMedicineHolder holder, int position) {
        holder.bind(medicines.get(position), position, medicines.size());
    }

    @Override
    public int getItemCount() {
        // A null list, as before setMedicines is called, counts as empty, so onBindViewHolder is
        // not reached with a null list.
        return medicines == null? 0 : medicines.size();
    }

    @Override
    public BloodSugarMedicineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.item_blood_sugar_detail_medicine, parent, false);
        return new BloodSugarMedicineHolder(rowView);
    }

    class BloodSugarMedicineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.tv_medicine_unit)
        TextView tv_medicine_unit;
        @BindView(R.id.et_medicine_dose)
        TextView et_medicine_dose;
        @BindView(R.id.rl_medicine_item)
        RelativeLayout rl_medicine_item;

        public BloodSugarMedicineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Name is only written when non-empty; an empty dose clears the dose field. listSize is not read.
         */
        public void bind(final CustomMedicineBean medicine, final int position, int listSize) {
            String medName = medicine.getMedicineName();
            String dose = medicine.getMedicineDose();
            int type = medicine.getMedicineType();

            if (!TextUtils.isEmpty(medName)) {
                tv_medicine_name.setText(medName);
            }

            if (!TextUtils.isEmpty(dose)) {
                et_medicine_dose.setText(dose);
            } else {
                et_medicine_dose.setText("");
            }

            // Type 0 shows the unit "U"; every other type shows the second unit label.
            if(type == 0) {
                tv_medicine_unit.setText("U");
            } else {
                tv_medicine_unit.setText("粒");
            }

            // Tapping anywhere on the row moves focus to the dose field, and the focus-loss
            // handler below reports the dose later.
            rl_medicine_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_medicine_dose.requestFocus();
                }
            });

            et_medicine_dose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String dose = et_medicine_dose.getText().toString().trim();
                    // Only losing focus with non-blank text reports a dose. The text is trimmed
                    // first, so a dose of "  " is never sent, and gaining focus is ignored.
                    if(!hasFocus && dose.length() > 0) {
                        if(listener != null) {
                            if(actionType == 1) {
                                listener.onDoseReported(medicine.getMedicineId(), dose);
                            } else {
                                listener.onDoseChanged(medicine.getMedicineId(), dose);
                            }

                        }
                    }
                }
            });

            // The position passed is the one captured at bind time, not a fresh adapter position.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(actionType == 1) {
                            listener.onMedicineRemoved(medicine, position);
                        } else if(actionType == 2) {
                            listener.onMedicineDeleted(medicine, position);
                        }

                    }
                }
            });

        }
    }

    public void setListener(OnMedicineActionListener listener) {
        this.listener = listener;
    }

    /**
     * This is read when an event fires rather than at bind time, so a listener set after rows are
     * bound is still used.
     */
    OnMedicineActionListener listener;

    public interface OnMedicineActionListener {
        public void onDoseChanged(int medicineId, String dose);
        public void onDoseReported(int medicineId, String dose);
        public void onMedicineRemoved(CustomMedicineBean medicine, int position);
        public void onMedicineDeleted(CustomMedicineBean medicine, int position);
    }

    /**
     * The caller's list reference itself is kept and all rows are redrawn; later changes to that
     * list show only after another notify.
     */
    public void setMedicines(List<CustomMedicineBean> meds) {
        this.medicines = meds;
        notifyDataSetChanged();
    }
}
