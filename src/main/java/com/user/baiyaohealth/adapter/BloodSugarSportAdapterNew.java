/*
 * Shows a list of sports as rows with a name, calories and duration, and lets the user delete a
 * row or pick a new duration in a dialog. Each holder creates one CaloriePickerDialog when it is
 * built and is itself that dialog's listener. bind stores the current sport and position in the
 * holder, so a later pick reports against whichever row the holder shows at that moment. Picks and
 * deletes go to the single listener set with setListener.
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
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class BloodSugarSportAdapterNew extends RecyclerView.Adapter<BloodSugarSportAdapterNew.BloodSugarMedicineHolder> {
    private List<CustomSportBean> sports;
    private LayoutInflater inflater;
    /**
     * Kept because each holder needs it to construct its picker dialog.
     */
    private Context context;

    public BloodSugarSportAdapterNew(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BloodSugarMedicineHolder holder, int position) {
        holder.bind(sports.get(position), position, sports.size());
    }

    @Override
    public int getItemCount() {
        return sports ==null?0:sports.size();
    }

    @Override
    public BloodSugarMedicineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.item_blood_sugar_detail_sport, parent, false);
        return new BloodSugarMedicineHolder(rowView);
    }

    class BloodSugarMedicineHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener{
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.tv_sport_name)
        TextView tv_sport_name;
        @BindView(R.id.iv_sport_delete)
        ImageView iv_sport_delete;
        @BindView(R.id.tv_sport_unit)
        TextView tv_sport_unit;
        @BindView(R.id.tv_sport_dose)
        TextView tv_sport_dose;
        @BindView(R.id.tv_sport_count)
        TextView tv_sport_count;
        @BindView(R.id.rl_sport_item)
        RelativeLayout rl_sport_item;

        /**
         * Created once per holder, not per bind, so recycled holders reuse the same dialog.
         */
        private final CaloriePickerDialog durationDialog;
        /**
         * Written by bind and read by onPicked; the dialog callback has no other way to know which
         * row it belongs to.
         */
        private int position;
        CustomSportBean sport;

        public BloodSugarMedicineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            durationDialog = createDialog();
        }

        private CaloriePickerDialog createDialog() {
            CaloriePickerDialog dialog = new CaloriePickerDialog(context, 1);
            dialog.setOnCaloriePickedListener(this);

            return dialog;
        }

        @Override
        public void onPicked(String duration, double ratio, int calories) {

            // Shows the picked result at once, without waiting for the listener or a rebind.
            tv_sport_dose.setText("" + (calories));
            tv_sport_count.setText(duration + "分钟");

            if(listener != null) {
                // Duration goes in as count and calories as calorie. For example, duration "30"
                // with calories 120 sends ("30", "120").
                listener.onSportCountChanged(sport.getSportId(), duration, "" + calories, position);
            }
        }

        public void bind(final CustomSportBean sport, final int position, int listSize) {
            this.position = position;
            this.sport = sport;
            String medName = sport.getSportName();
            String dose = sport.getSportCalories();
            final String timeStr = sport.getSportTime();
            // Captured as final for the row click, which passes it to the dialog as the
            // calories-per-minute ratio.
            final double caloriPerMin = sport.getCaloriPerMin();

            if (!TextUtils.isEmpty(medName)) {
                tv_sport_name.setText(medName);
            } else {
                tv_sport_name.setText("");
            }

            if (!TextUtils.isEmpty(dose)) {
                tv_sport_dose.setText(dose);
            } else {
                tv_sport_dose.setText("");
            }

            // Written on every bind, with the minutes suffix appended.
            tv_sport_count.setText(timeStr + "分钟");

            // Sends the sport and position captured at this bind.
            iv_sport_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onSportDeleted(sport, position);
                    }
                }
            });

            // The dialog opens with the sport time read at bind time. After a pick only the
            // displayed text changes, so the dialog's initial value stays the old time until the
            // row is bound again with an updated bean.
            rl_sport_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    durationDialog.setRatio(caloriPerMin);
                    durationDialog.showWithInitial(sport.getSportName(),timeStr);
                }
            });



        }
    }

    public void setListener(OnSportActionListener listener) {
        this.listener = listener;
    }

    /**
     * Read each time a pick or delete happens, so it may be set after rows are bound.
     */
    OnSportActionListener listener;

    public interface OnSportActionListener {
        public void onSportCountChanged(String sportId, String count, String calorie, int position);
        public void onSportDeleted(CustomSportBean sport, int position);
    }

    /**
     * Holds the caller's list reference and redraws all rows.
     */
    public void setSports(final List<CustomSportBean> beans) {
        this.sports = beans;
        notifyDataSetChanged();
    }
}
