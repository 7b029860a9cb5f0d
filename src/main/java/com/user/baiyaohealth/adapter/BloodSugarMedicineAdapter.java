/*
 * Lists medicines, each with an editable dose and a delete button. setMedicines supplies the list,
 * setEditable shows or hides every row, and the readOnly flag given to the constructor is passed
 * into each bind to turn dose editing off. Doses typed into a row are written straight back into
 * its CustomMedicineBean, so the stored list holds the edited values. Deletions are only reported
 * through OnMedicineDeleteListener, for the caller to act on.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;

import java.util.List;

public class BloodSugarMedicineAdapter extends RecyclerView.Adapter<BloodSugarMedicineAdapter.BloodSugarMedicineHolder> {

    private LayoutInflater inflater;
    OnMedicineDeleteListener listener;
    private List<CustomMedicineBean> medicines;
    /**
     * Starts true so rows show as soon as a list is set.
     */
    private boolean editable = true;
    private boolean readOnly;

    public BloodSugarMedicineAdapter(Context context, boolean readOnly) {
        this.readOnly = readOnly;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BloodSugarMedicineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.blood_sugar_medicine_adapter_blood_sugar_medicine_holder, parent, false);
        return new BloodSugarMedicineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BloodSugarMedicineHolder holder, int position) {
        holder.bind(medicines.get(position), position,readOnly);
    }

    @Override
    public int getItemCount() {
        // Rows appear only when the list is non-null and editable is true. Three medicines with
        // editable false give zero rows, and an empty list gives zero either way.
        if (medicines == null || (medicines != null && !editable)) {
            return 0;
        } else {
            return medicines.size();
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Redraws so the changed row count takes effect.
        notifyDataSetChanged();
    }

    public void setListener(OnMedicineDeleteListener listener) {
        this.listener = listener;
    }

    public void setMedicines(List<CustomMedicineBean> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    public interface OnMedicineDeleteListener {
        void onMedicineDelete(CustomMedicineBean medicine, int pos);
    }

    class BloodSugarMedicineHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;
        @BindView(R.id.et_dose)
        EditText et_dose;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.view_line)
        View view_line;

        public BloodSugarMedicineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Keeps holders out of RecyclerView's recycled pool, so a holder is not taken from the
            // pool and rebound to another medicine.
            setIsRecyclable(false);
        }

        public void bind(final CustomMedicineBean medicine, final int position,final boolean readOnly) {
            // Focus is only ever switched off here, so readOnly disables typing in the dose field.
            // With readOnly false, the field keeps its current focus settings.
            if (readOnly){
                et_dose.setFocusable(false);
                et_dose.setFocusableInTouchMode(false);
            }
            // The divider is hidden on the first row and shown on all others.
            if (position ==0){
                view_line.setVisibility(View.GONE);
            }else {
                view_line.setVisibility(View.VISIBLE);
            }
            String medicineName = medicine.getMedicineName();
            String medicineDose = medicine.getMedicineDose();
            // Empty or null values skip setText, so the views keep the text they already hold.
            if (!TextUtils.isEmpty(medicineName)) {
                tv_medicine_name.setText(medicineName);
            }
            if (!TextUtils.isEmpty(medicineDose)) {
                et_dose.setText(medicineDose);
            }
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMedicineDelete(medicine, position);
                    }
                }
            });
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The watcher copies every change into the bound bean, so the edited dose lives in the
            // list entry itself.
            et_dose.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String dose = s.toString();
                    medicine.setMedicineDose(dose);
                }
            });
        }

    }
}
