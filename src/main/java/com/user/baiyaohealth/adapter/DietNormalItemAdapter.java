/*
 * Lists foods from a DietTable list, one row per item. Tapping a row opens a calorie picker for
 * that food, and the chosen weight is shown on the row and reported to the ItemActionListener.
 * Once a weight is picked a delete icon appears, and tapping it clears the weight, restores the
 * default text color and reports onDelete. Each holder owns its own picker dialog, and every
 * position has its own view type, so a holder is never rebound to a different position.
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
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class DietNormalItemAdapter extends RecyclerView.Adapter<DietNormalItemAdapter.DietNormalItemHolder> {
    private List<DietTable> dietList;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Both colors are read once here. contentColor marks a row with a picked weight (onPicked),
     * and defaultColor restores a row after delete.
     */
    private final int defaultColor;
    private final int contentColor;
    ItemActionListener listener;

    public DietNormalItemAdapter(List<DietTable> dietList,Context context){
        this.dietList = dietList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        defaultColor = context.getResources().getColor(2131099782);
        contentColor = context.getResources().getColor(2131099685);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return dietList==null ? 0 : dietList.size();
    }

    @Override
    public void onBindViewHolder(DietNormalItemHolder holder, int i) {
        holder.bind(dietList.get(i),i);
    }

    @Override
    public DietNormalItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.diet_normal_item_adapter_diet_normal_item_holder,viewGroup,false);
        return new DietNormalItemHolder(view);
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only within one type, so a row's holder, dialog and
        // displayed weight are never moved to another food. The cost is one created holder per
        // position.
        return position;
    }

    class DietNormalItemHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener {
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_calories_per)
        TextView tv_calories_per;
        @BindView(R.id.bottom_line)
        View bottom_line;

        /**
         * Built once in the constructor and reused for every tap on this row.
         */
        private final CaloriePickerDialog weightDialog;

        /**
         * The item from the latest bind. onPicked reports it, so bind must run before the dialog
         * can be shown.
         */
        private DietTable dietTable;

        public DietNormalItemHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            weightDialog = createWeightDialog();
        }

        private CaloriePickerDialog createWeightDialog() {
            CaloriePickerDialog dialog = new CaloriePickerDialog(context,2);
            dialog.setOnCaloriePickedListener(this);
            return dialog;
        }

        @Override
        public void onPicked(String weight_detail, double ratio, int calories) {
            tv_content.setTextColor(contentColor);
            tv_unit.setVisibility(View.VISIBLE);
            tv_unit.setText(weight_detail+"克");
            iv_delete.setVisibility(View.VISIBLE);
            if (listener != null)
                listener.onWeightConfirmed(dietTable,ratio,weight_detail,calories);
        }

        public void bind(DietTable dietTable,int position){
            this.dietTable = dietTable;
            String name = dietTable.getName();
            // A null or empty name leaves the view's current text unchanged.
            if (!TextUtils.isEmpty(name)) {
                tv_content.setText(name);
            }
            float caloriesPer = dietTable.getFood_calorie();
            // The calorie value is truncated, not rounded, by the int cast: 52.9 is shown as 52
            // followed by the unit text.
            tv_calories_per.setText((int)caloriesPer+"千卡/100克");
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // name and caloriesPer are captured from this bind. The calorie value is set
                    // before showing, so the dialog works from this row's food.
                    weightDialog.setFoodCalorie(caloriesPer);
                    weightDialog.showForFood(name);
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Undoes what onPicked set on the row, then notifies the listener.
                    tv_unit.setText("");
                    iv_delete.setVisibility(View.GONE);
                    // getOuterAdapter returns the enclosing adapter, the same instance as
                    // DietNormalItemAdapter.this.
                    tv_content.setTextColor(getOuterAdapter().defaultColor);
                    if (listener != null)
                        listener.onDelete(dietTable);
                }
            });
        }

        final DietNormalItemAdapter getOuterAdapter(){
            return DietNormalItemAdapter.this;
        }
    }

    /**
     * The click handlers read listener at tap time, so it can be set after rows are bound.
     */
    public void setItemActionListener(ItemActionListener listener){
        this.listener = listener;
    }

    public interface ItemActionListener{
        void onDelete(DietTable dietTable);
        void onWeightConfirmed(DietTable dietTable,double ratio, String weight_detail, int calories);
    }

}
