package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.List;

/**
 * The user's own medicines, one dose row each (the row of AddMedicineListAdapter with 编辑 shown)
 * and a 删除 button past the right edge that SlideRecyclerView slides in. A dose is taken when
 * the field loses focus. Only the first 5 rows show until setShowAll(true).
 */
public class AddCumtomMedicineListAdapter extends RecyclerView.Adapter<AddCumtomMedicineListAdapter.Holder> {
    private final List<CustomMedicineBean> medicines;
    private final Context context;
    private OnMedicineActionListener listener;
    private boolean showAll;

    public AddCumtomMedicineListAdapter(List<CustomMedicineBean> medicines, Context context) {
        this.medicines = medicines;
        this.context = context;
    }

    public void setListener(OnMedicineActionListener listener) {
        this.listener = listener;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showAll ? medicines.size() : Math.min(medicines.size(), 5);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(LayoutInflater.from(context).inflate(R.layout.added_medicine_list_item, row, false));
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0xFFF05522);
        delete.setGravity(Gravity.CENTER);
        row.addView(delete, new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 70), -1));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(medicines.get(position), position == getItemCount() - 1);
    }

    class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final EditText etDose;
        final TextView tvUnit;
        final View ivClear;
        final View tvEdit;
        final View bottomLine;
        final View delete;

        Holder(LinearLayout row) {
            super(row);
            tvName = row.findViewById(R.id.tv_medicine_name);
            etDose = row.findViewById(R.id.et_medicine_dose);
            tvUnit = row.findViewById(R.id.tv_unit);
            ivClear = row.findViewById(R.id.iv_clear);
            tvEdit = row.findViewById(R.id.tv_edit);
            bottomLine = row.findViewById(R.id.bottom_line);
            delete = row.getChildAt(1);
        }

        void bind(final CustomMedicineBean medicine, boolean last) {
            tvName.setText(medicine.getMedicineName());
            tvUnit.setText(medicine.getMedicineType() == 0 ? "U" : "粒");
            etDose.setOnFocusChangeListener(null);
            etDose.setText(medicine.getMedicineDose());
            boolean filled = !TextUtils.isEmpty(medicine.getMedicineDose());
            tvUnit.setVisibility(filled ? View.VISIBLE : View.GONE);
            ivClear.setVisibility(filled ? View.VISIBLE : View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(last ? View.GONE : View.VISIBLE);
            etDose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        tvUnit.setVisibility(View.VISIBLE);
                        return;
                    }
                    String dose = etDose.getText().toString();
                    medicine.setMedicineDose(dose);
                    ivClear.setVisibility(dose.isEmpty() ? View.GONE : View.VISIBLE);
                    tvUnit.setVisibility(dose.isEmpty() ? View.GONE : View.VISIBLE);
                    if (listener == null) {
                        return;
                    }
                    if (dose.isEmpty()) {
                        listener.onClear(medicine);
                    } else {
                        listener.onDoseChanged(medicine);
                    }
                }
            });
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etDose.setText("");
                    medicine.setMedicineDose("");
                    ivClear.setVisibility(View.GONE);
                    tvUnit.setVisibility(View.GONE);
                    if (listener != null) listener.onClear(medicine);
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onEdit(medicine);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDelete(medicine);
                }
            });
        }
    }

    /**
     * onDoseChanged when a dose is entered, onClear when it is cleared, onEdit on 编辑 and onDelete
     * on 删除.
     */
    public interface OnMedicineActionListener {
        void onDoseChanged(CustomMedicineBean medicine);

        void onEdit(CustomMedicineBean medicine);

        void onDelete(CustomMedicineBean medicine);

        void onClear(CustomMedicineBean medicine);
    }
}
