/*
 * Lists chosen foods with their weight and calories and lets the user delete an item or change its
 * weight. setDiets supplies the list and redraws. Tapping a row opens that holder's
 * CaloriePickerDialog, primed with the food's per-100-gram ratio and current weight. When a value
 * is picked, the holder rewrites its own row and reports the food id, gram text, calories and
 * position through OnDietActionListener; a tap on the delete icon is reported through the same
 * listener. The listener may be set or replaced at any time, because holders read the field only
 * when an event fires.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class BloodSugarDietAdapterNew extends RecyclerView.Adapter<BloodSugarDietAdapterNew.BloodSugarMedicineHolder> {

    private LayoutInflater inflater;
    OnDietActionListener listener;
    private List<CustomDietBean> dietList;
    private Context context;

    public BloodSugarDietAdapterNew(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BloodSugarMedicineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.blood_sugar_diet_adapter_new_blood_sugar_medicine_holder, parent, false);
        return new BloodSugarMedicineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BloodSugarMedicineHolder holder, int position) {
        // dietList is read here only after getItemCount has reported rows, which requires setDiets
        // to have been called with a non-null list.
        holder.bind(dietList.get(position), position, dietList.size());
    }

    @Override
    public int getItemCount() {
        return dietList == null ? 0 : dietList.size();
    }

    public void setDiets(List<CustomDietBean> diets) {
        this.dietList = diets;
        notifyDataSetChanged();
    }


    public void setListener(OnDietActionListener listener) {
        this.listener = listener;
    }

    public interface OnDietActionListener {
        void onDietDelete(CustomDietBean diet, int pos);
        void onDietCountChanged(int foodId,String dose,String heat,int pos);
    }

    class BloodSugarMedicineHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener{

        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.tv_diet_name)
        TextView tv_diet_name;
        @BindView(R.id.iv_diet_delete)
        ImageView iv_diet_delete;
        @BindView(R.id.tv_diet_unit)
        TextView tv_diet_unit;
        @BindView(R.id.tv_diet_dose)
        TextView tv_diet_dose;
        @BindView(R.id.tv_diet_count)
        TextView tv_diet_count;
        @BindView(R.id.rl_diet_item)
        RelativeLayout rl_diet_item;
        /**
         * Each holder owns one picker, built once in the constructor and reused for every item the
         * holder is bound to.
         */
        private final CaloriePickerDialog calculator;
        /**
         * diet and position are refreshed on each bind, so onPicked reports the item the holder
         * currently shows, not the one it showed when the picker was created.
         */
        private CustomDietBean diet;
        private int position;

        public BloodSugarMedicineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            calculator = createCalculator();
        }

        private CaloriePickerDialog createCalculator() {
            CaloriePickerDialog picker = new CaloriePickerDialog(context, 2);
            picker.setPickListener(this);
            return picker;
        }

        @Override
        public void onPicked(String gramText, double ratio, int calories) {
            // The row is updated directly rather than through the adapter. The listener gets the
            // calories as a string, so 150 becomes "150".
            tv_diet_count.setText(gramText + "克");
            tv_diet_dose.setText(calories+"");
            if (listener != null){
                listener.onDietCountChanged(diet.getDietId(),gramText,calories+"",position);
            }
        }

        public void bind(final CustomDietBean diet, final int position, final int count) {
            this.diet = diet;
            this.position = position;
            String dietName = diet.getDietName();
            String dietCalories = diet.getDietCalories();
            String dieDose = diet.getDieDose();
            if (!TextUtils.isEmpty(dietName)){
                tv_diet_name.setText(dietName);
            } else {
                tv_diet_name.setText("");
            }
            if (!TextUtils.isEmpty(dietCalories)) {
                tv_diet_dose.setText(dietCalories);
            } else {
                tv_diet_dose.setText("");
            }
            // The calorie value is labelled in kilocalories and the weight gets a gram suffix. A
            // null dose is concatenated as the text null before the suffix.
            tv_diet_unit.setText("千卡");
            tv_diet_count.setText(dieDose+"克");
            double caloriPer100Gram = diet.getCaloriPer100Gram();
            iv_diet_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onDietDelete(diet,position);
                    }
                }
            });
            rl_diet_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ratio is set before showing, so the picker computes calories for this
                    // food.
                    calculator.setRatio(caloriPer100Gram);
                    calculator.showWithInitial(diet.getDietName(),dieDose);
                }
            });
        }

    }
}
