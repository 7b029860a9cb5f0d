/*
 * Lists custom diet entries in a RecyclerView, showing at most five until setShowAll(true) expands
 * it to the whole list. Each row shows the food's name and its kilocalories per 100 grams, worked
 * out from the stored calories and dose. A row switches between an active look (dose in grams plus
 * a clear icon) and an inactive look (an edit link). Tapping a row opens the holder's own
 * CaloriePickerDialog; the picked dose and calories are written back into the CustomDietBean and
 * reported through DietActionListener, which also receives edit, clear and delete-touch events.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class CustomDietItemAdapter extends RecyclerView.Adapter<CustomDietItemAdapter.CustomDietViewHolder> {

    private List<CustomDietBean> dietList;
    private Context context;
    private final LayoutInflater inflater;
    private boolean showAll = false;
    /**
     * Both colors are resolved once in the constructor: defaultColor colors the name in inactive
     * rows and activeColor in active rows.
     */
    private int defaultColor;
    private int activeColor;

    public CustomDietItemAdapter(List<CustomDietBean> dietList, Context context) {
        this.dietList = dietList;
        this.context = context;
        inflater = LayoutInflater.from(context);

        defaultColor = context.getResources().getColor(2131099782);
        activeColor = context.getResources().getColor(2131099685);
    }

    @Override
    public CustomDietViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.common_used_diet_adapter_common_used_diet_view_holder, parent, false);

        return new CustomDietViewHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same position.
        return position;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 8 entries the count is 5 unless showAll is true, when it is 8; with 3 entries it is
        // 3 either way. A null list counts as empty.
        int size = dietList == null ? 0 : dietList.size();
        if (size > 5) {
            return showAll ? size : 5;
        } else {
            return size;
        }
    }

    @Override
    public void onBindViewHolder(CustomDietViewHolder holder, int position) {
        // Positions past 4 are bound only when showAll is set, because getItemCount caps the
        // count.
        holder.bindData(dietList.get(position), position);
    }

    public void setOnDietActionListener(DietActionListener dietActionListener) {
        this.listener = dietActionListener;
    }

    /**
     * Optional: every call site checks it for null, so events are dropped when no listener is set.
     */
    DietActionListener listener;

    public interface DietActionListener {
        void onEdit(CustomDietBean diet);

        void onClear(CustomDietBean diet);

        void onDeleteTouch(CustomDietBean diet, int position);

        void onDietUpdated(CustomDietBean diet);
    }


    class CustomDietViewHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener {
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
        @BindView(R.id.btn_delete)
        TextView btn_delete;


        private CustomDietBean diet;
        private final CaloriePickerDialog inputPopup;


        public CustomDietViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Rows are not recycled, so each keeps the single CaloriePickerDialog built for it
            // here.
            setIsRecyclable(false);
            inputPopup = createInputPopup();
        }


        private CaloriePickerDialog createInputPopup() {

            CaloriePickerDialog popup = new CaloriePickerDialog(context, 2);
            popup.setOnCaloriePickedListener(this);
            return popup;
        }

        @Override
        public void onPicked(String weight, double ratio, int calories) {

            showActiveState(weight);
            diet.setDieDose(weight);
            diet.setActive(true);
            diet.setDietCalories("" + calories);
            diet.setCaloriPer100Gram(ratio);
            if (listener != null) {
                listener.onDietUpdated(diet);
            }
        }

        /**
         * Listeners are replaced on each bind and capture this call's position and ratio. The diet
         * field is set here because onPicked reads it.
         */
        public void bindData(CustomDietBean diet, int position) {
            this.diet = diet;

            boolean active = diet.isActive();
            String dieDose = diet.getDieDose();
            String dietCalories = diet.getDietCalories();
            if (active) {
                showActiveState(dieDose);
            } else {
                showInactiveState();
            }
            String dietName = diet.getDietName();
            tv_diet_name.setText(dietName);
            // Both strings must parse as numbers or parseFloat throws. For example, 150 kcal for
            // 120 g gives 125 per 100 g, shown as "125千卡/100克", and 100 kcal for 30 g gives
            // 333.33, rounded up to 334. A dose of 0 gives an infinite ratio.
            float kcal = Float.parseFloat(dietCalories);
            float g = Float.parseFloat(dieDose);
            double ratio = (kcal / g) * 100;
            double actualCalories = Math.ceil(ratio);
            tv_unit.setText((int) actualCalories + "千卡/100克");
            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the active flag is cleared; the dose and calories stay on the bean.
                    diet.setActive(false);
                    showInactiveState();
                    if (listener != null) {
                        listener.onClear(diet);
                    }
                }
            });

            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onEdit(diet);
                    }
                }
            });

            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the unrounded ratio, not the rounded-up value shown in
                    // tv_unit.
                    inputPopup.setRatio(ratio);
                    inputPopup.showPicker(diet.getDietName());
                }
            });
            // Runs for every touch event and consumes it, so one gesture can call onDeleteTouch
            // more than once, each time with the position from the last bind.
            btn_delete.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (listener != null) {
                        listener.onDeleteTouch(diet, position);
                    }
                    return true;
                }
            });
        }


        /**
         * Mirror of showInactiveState: the two toggle the same three views and the name color in
         * opposite ways.
         */
        public void showActiveState(String weight) {
            iv_clear.setVisibility(View.VISIBLE);
            tv_gram.setVisibility(View.VISIBLE);
            tv_gram.setText(weight + "克");
            tv_edit.setVisibility(View.GONE);
            tv_diet_name.setTextColor(activeColor);
        }

        public void showInactiveState() {
            iv_clear.setVisibility(View.GONE);
            tv_gram.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);
            tv_diet_name.setTextColor(defaultColor);
        }
    }
}
