/*
 * Shows blood sugar readings as one row per day, with a date and up to eight value cells. bind
 * clears every cell, then places each reading of that day into the cell picked by its day type.
 * Each value is coloured low, normal or high against a range that DateFormatUtil returns for a
 * span code chosen per cell. A tap on a filled cell reports the reading's record ID to the
 * listener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.BloodsugarBean;
import com.user.baiyaohealth.model.BloodsugarDayItem;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodsugarListAdapter extends RecyclerView.Adapter<BloodsugarListAdapter.BloodsugarViewHolder> {

    /**
     * Must not be null: getItemCount calls size on it directly, and the constructor stores the
     * caller's list as given.
     */
    private List<BloodsugarBean> items;
    private Context context;

    public BloodsugarListAdapter(Context context, List<BloodsugarBean> items) {

        this.context = context;
        this.items = items;

    }

    @Override
    public void onBindViewHolder(BloodsugarViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BloodsugarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_bloodsugar_data, parent, false);
        return new BloodsugarViewHolder(rowView);
    }

    class BloodsugarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.tv6)
        TextView tv6;
        @BindView(R.id.tv7)
        TextView tv7;
        @BindView(R.id.tv8)
        TextView tv8;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Resolved once per holder in the constructor and reused on every bind.
         */
        private int colorLow;
        private int colorHigh;
        private int colorNormal;
        private float lowThreshold;
        private float highThreshold;

        /**
         * Holds tv1 to tv8 in order so that bind can clear all cells in one loop.
         */
        private List<TextView> valueViews;

        public BloodsugarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            colorLow = context.getResources().getColor(R.color.low_color);
            colorNormal = context.getResources().getColor(R.color.normal_color);
            colorHigh = context.getResources().getColor(R.color.high_color);

            valueViews = new ArrayList<>();
            valueViews.add(tv1);
            valueViews.add(tv2);
            valueViews.add(tv3);
            valueViews.add(tv4);
            valueViews.add(tv5);
            valueViews.add(tv6);
            valueViews.add(tv7);
            valueViews.add(tv8);
        }

        /**
         * A value of exactly 0 counts as no reading. The cell is cleared, its click handler is
         * removed, and no colour is set.
         */
        private void applyValue(final BloodsugarDayItem item,
                                float value,
                                TextView valueView,
                                int timeSpan) {


            if (value == 0.0f) {
                valueView.setText("");
                valueView.setOnClickListener(null);
            } else {
                valueView.setText("" + value);

                // ranges[0] is the lower bound and ranges[1] the upper bound, and both count as
                // normal. If the range came back as 4.0 and 7.0, a value of 3.9 would get the low
                // colour, 4.0 and 7.0 the normal colour, and 7.1 the high colour.
                float[] ranges = DateFormatUtil.getBloodSugarRange("" + timeSpan);
                lowThreshold = ranges[0];
                highThreshold = ranges[1];
                if (value < lowThreshold) {
                    valueView.setTextColor(colorLow);
                } else if (value >= lowThreshold && value <= highThreshold) {
                    valueView.setTextColor(colorNormal);
                } else {
                    valueView.setTextColor(colorHigh);
                }

                // The listener is read at tap time, and the record ID comes from the item captured
                // at this bind.
                valueView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRecordClicked(item.getRecordId());
                        }
                    }
                });

            }
        }


        public void bind(BloodsugarBean bsGroup) {

            List<BloodsugarDayItem> items = bsGroup.getBloodSugarVos();
            String date = bsGroup.getMeasurementDate();
            tv_date.setText(date);

            // Recycled rows may still show another day's values and handlers, so every cell's text
            // and click handler is reset first. Text colour is not reset here.
            for (TextView valueView : valueViews) {
                valueView.setText("");
                valueView.setOnClickListener(null);
            }

            for (int i = 0; i < items.size(); i++) {
                BloodsugarDayItem item = items.get(i);
                float value = item.getBloodSugar();

                // dayType must parse as an integer, or parseInt throws. Values outside 1 to 8 are
                // skipped, and if two items share a day type the later one overwrites the cell.
                // Each case passes a fixed span code to the range lookup: day types 3, 5 and 7 use
                // 4, types 4 and 6 use 3, type 1 uses 6, type 2 uses 2 and type 8 uses 5.
                switch (Integer.parseInt(item.getDayType())) {
                    case 1:
                        applyValue(item, value, tv1, 6);
                        break;
                    case 2:
                        applyValue(item, value, tv2, 2);
                        break;
                    case 3:
                        applyValue(item, value, tv3, 4);
                        break;
                    case 4:
                        applyValue(item, value, tv4, 3);
                        break;
                    case 5:
                        applyValue(item, value, tv5, 4);
                        break;
                    case 6:
                        applyValue(item, value, tv6, 3);
                        break;
                    case 7:
                        applyValue(item, value, tv7, 4);
                        break;
                    case 8:
                        applyValue(item, value, tv8, 5);
                        break;
                }
            }

        }
    }

    /**
     * Set through setListener and read on each tap, so setting it after binding still takes
     * effect.
     */
    OnRecordClickListener listener;

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }


    public interface OnRecordClickListener {
        void onRecordClicked(int id);
    }
}
