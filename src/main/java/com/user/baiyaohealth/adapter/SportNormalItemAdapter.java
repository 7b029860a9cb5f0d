/*
 * Lists sport items (MyData) and lets the user pick a duration for each one. Each holder owns a
 * CaloriePickerDialog that reports back to the holder. Tapping a row loads the item's calories
 * into the picker as its ratio and shows it. A pick marks the row as selected, shows the minutes
 * and the delete icon, and reports to OnItemActionListener. Delete undoes those marks and reports
 * the deletion. The chosen state lives only in the row's views, not in the list data.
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
import com.user.baiyaohealth.model.MyData;
import com.user.baiyaohealth.widget.CaloriePickerDialog;

import java.util.List;

public class SportNormalItemAdapter extends RecyclerView.Adapter<SportNormalItemAdapter.SportNormalItemHolder> {
    private List<MyData> items;
    private Context context;
    private final LayoutInflater inflater;
    private final int normalColor;
    private final int selectedColor;
    /**
     * May stay null. Both callbacks check it before use, so the adapter works without a listener.
     */
    OnItemActionListener listener;

    // 构造函数
    public SportNormalItemAdapter(List<MyData> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Both colours are resolved once here and reused whenever a row changes between its normal
        // and selected state.
        normalColor = context.getResources().getColor(R.color.c666666);
        selectedColor = context.getResources().getColor(R.color.bg_blue_normal);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. That keeps a row's picked duration and colour from showing on another item.
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SportNormalItemHolder holder, int position) {
        MyData data = items.get(position);
        holder.bindSportItem(data, position);
    }

    @Override
    public SportNormalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; every row inflates item_sport_normal.
        View itemView = inflater.inflate(R.layout.item_sport_normal, parent, false);

        return new SportNormalItemHolder(itemView);
    }

    class SportNormalItemHolder extends RecyclerView.ViewHolder implements CaloriePickerDialog.OnCaloriePickedListener {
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
        private MyData data;
        /**
         * Created once per holder, so each row has its own picker and its own pick listener.
         */
        private final CaloriePickerDialog picker;

        public SportNormalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            picker = createPicker();
        }

        private CaloriePickerDialog createPicker() {
            // Built with the context given to the adapter's constructor, not the parent's.
            CaloriePickerDialog picker = new CaloriePickerDialog(context, 1);
            picker.setPickListener(this);
            return picker;
        }

        public void bindSportItem(MyData data, int position) {
            // The per-calorie text is always hidden.
            tv_calories_per.setVisibility(View.GONE);
            this.data = data;
            String generalname = data.getGeneralname();

            // An empty name leaves tv_content unchanged.
            if (!TextUtils.isEmpty(generalname))
                tv_content.setText(generalname);

            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's calories must be a numeric string; parseDouble throws on null or
                    // non-numeric text. For example, "5.5" sets a ratio of 5.5 before the picker
                    // opens with the item's name.
                    double ratio = Double.parseDouble(data.getCalories());
                    picker.setRatio(ratio);
                    picker.showPicker(data.getGeneralname());
                }
            });

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete clears the unit text but leaves tv_unit visible. It hides the delete
                    // icon and restores the normal colour before the listener is told.
                    tv_unit.setText("");
                    iv_delete.setVisibility(View.GONE);
                    tv_content.setTextColor(normalColor);
                    if (null != listener)
                        listener.onItemDeleted(data);
                }
            });
        }

        @Override
        public void onPicked(String value, double ratio, int calories) {
            tv_content.setTextColor(selectedColor);
            tv_unit.setVisibility(View.VISIBLE);
            tv_unit.setText(value + "分钟");
            iv_delete.setVisibility(View.VISIBLE);

            if (null != listener)
                listener.onItemDurationSet(data, ratio, value, calories);
        }
    }

    /**
     * Can be set at any time. Each click reads the current listener, so a listener set after
     * binding still gets the events.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * onItemDeleted follows a tap on the delete icon. onItemDurationSet follows each pick from a
     * row's picker.
     */
    public interface OnItemActionListener {
        void onItemDeleted(MyData data);

        void onItemDurationSet(MyData data, double ratio, String value, int calories);
    }
}
