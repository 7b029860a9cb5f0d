/*
 * Shows a list of DietTable foods in which the user picks a gram amount for each food. Tapping a
 * row opens that row's CaloriePickerDialog with the food's calorie figure. The dialog reports back
 * through onPicked, which builds a CustomDietBean, passes it to the DietActionListener and marks
 * the row with the grams. The clear icon then sends a matching bean to onDietDeleted and returns
 * the row to its unpicked look. Each position is its own view type, so every row keeps its own
 * holder and dialog.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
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
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class CommonUsedDietAdapter extends RecyclerView.Adapter<CommonUsedDietAdapter.CommonUsedDietViewHolder> {

    private List<DietTable> dietList;
    private Context context;
    /**
     * Both colors are read once here: defaultColor for an unpicked name and selectedColor after a
     * pick.
     */
    private int defaultColor;
    private int selectedColor;
    /**
     * Null until setListener is called; without it, picks and clears only change the row's look.
     */
    DietActionListener listener;
    private final LayoutInflater inflater;

    public CommonUsedDietAdapter(List<DietTable> diets, Context context) {
        this.dietList = diets;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        defaultColor = context.getResources().getColor(2131099782);
        selectedColor = context.getResources().getColor(2131099685);
    }

    @Override
    public int getItemCount() {
        return dietList == null ? 0 : dietList.size();
    }

    @Override
    public CommonUsedDietViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_used_diet_adapter_common_used_diet_view_holder, parent, false);
        return new CommonUsedDietViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonUsedDietViewHolder holder, int position) {
        holder.bind(dietList.get(position), dietList.size(), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so RecyclerView never moves
        // a holder, its dialog or its gram state to another position.
        return position;
    }

    class CommonUsedDietViewHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener {
        /**
         * One picker per holder, created with the holder so that picks report back to this row.
         */
        private final CaloriePickerDialog helper;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_diet_name)
        TextView tv_diet_name;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.iv_clear)
        ImageView iv_clear;
        @BindView(R.id.tv_gram)
        TextView tv_gram;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        private DietTable diet;

        public CommonUsedDietViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            helper = createWeightDialog();
        }

        private CaloriePickerDialog createWeightDialog() {
            CaloriePickerDialog dialog = new CaloriePickerDialog(context,
                    2);
            dialog.setOnCaloriePickedListener(this);
            return dialog;
        }

        //记录饮食
        @Override
        public void onPicked(String grams, double ratio, int calories) {
            // Example: a pick of grams 150 with calories 78 gives a bean with dose 150, calories
            // 78 and the dialog's ratio, and the row then shows 150克 in selectedColor.
            CustomDietBean dietBean = new CustomDietBean();
            dietBean.setDietName(diet.getName());
            dietBean.setDietId(diet.getIdentifier());
            dietBean.setDietCalories(calories + "");
            dietBean.setDieDose(grams);
            dietBean.setCaloriPer100Gram(ratio);
            if (listener != null) {
                listener.onDietSelected(dietBean);
            }
            showGram(grams);
        }

        /**
         * 绑定数据
         *
         * @param diet
         * @param size
         * @param position
         */
        public void bind(final DietTable diet, int size, int position) {
            // Hides the divider under the last row only; size is the list size passed in by
            // onBindViewHolder.
            if (position == size - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            this.diet = diet;
            tv_diet_name.setText(diet.getName());
            // Every bind returns the row to its unpicked look, so a gram amount shown earlier is
            // cleared when the row is bound again.
            tv_gram.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            iv_clear.setVisibility(View.GONE);
            tv_diet_name.setTextColor(defaultColor);
            final float food_calorie = diet.getFood_calorie();
            // The calorie value is cast to int, dropping the fraction: 52.8 shows as 52千卡/100克.
            tv_unit.setText((int) food_calorie + "千卡/100克");
            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDietBean dietBean = new CustomDietBean();
                    dietBean.setDietName(CommonUsedDietViewHolder.this.diet.getName());
                    // Unlike the unit label, the calories here keep the float's full text, such as
                    // 52.8.
                    dietBean.setDietCalories(CommonUsedDietViewHolder.this.diet.getFood_calorie() + "");
                    dietBean.setDietId(diet.getIdentifier());
                    if (listener != null) {
                        listener.onDietDeleted(dietBean);
                    }
                    resetState();
                }
            });
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the food's calorie figure on the picker each time before showing it,
                    // with the food's name as the argument.
                    helper.setRatio(food_calorie);
                    helper.showPicker(diet.getName());
                }
            });

        }

        /**
         * 显示克数
         */
        public void showGram(String gram) {
            iv_clear.setVisibility(View.VISIBLE);
            tv_gram.setVisibility(View.VISIBLE);
            tv_gram.setText(gram + "克");
            tv_edit.setVisibility(View.GONE);
            tv_diet_name.setTextColor(selectedColor);
        }

        /**
         * Sets the same hidden state that bind sets; it runs after the clear icon has sent
         * onDietDeleted.
         */
        public void resetState() {
            iv_clear.setVisibility(View.GONE);
            tv_gram.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_diet_name.setTextColor(defaultColor);
        }

    }

    public void setListener(DietActionListener listener) {
        this.listener = listener;
    }

    public interface DietActionListener {
        public void onDietSelected(CustomDietBean diet);

        public void onDietDeleted(CustomDietBean diet);
    }
}
