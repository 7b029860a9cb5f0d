/*
 * Shows a list of custom sport entries in a RecyclerView and lets the user set, clear, edit or
 * delete each one. A row's look depends on whether its entry is active: it shows either a minutes
 * label with a clear icon or an edit label. Tapping a row opens a per-holder SportInputDialog. The
 * dialog calls back into the holder, which writes the picked minutes and calories into the entry
 * and reports it upward. The parent screen reacts to every user action through
 * OnSportActionListener, and the adapter itself never adds or removes entries.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.widget.SportInputDialog;

import java.util.List;

public class CustomSportItemAdapter extends RecyclerView.Adapter<CustomSportItemAdapter.CustomSportViewHolder> {
    private Context context;
    /**
     * May stay null; every callback site checks it before calling.
     */
    OnSportActionListener actionListener;
    /**
     * Name color for active rows, read once from resources in the constructor; inactiveColor plays
     * the same role for unselected rows.
     */
    private int activeColor;
    private int inactiveColor;
    private final LayoutInflater inflater;
    private List<CustomSportBean> items;
    /**
     * When false, lists longer than five show only their first five entries.
     */
    private boolean expanded = false;

    public CustomSportItemAdapter(List<CustomSportBean> list, Context context) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.inactiveColor = context.getResources().getColor(2131099782);
        this.activeColor = context.getResources().getColor(2131099685);
    }

    // Shows at most five items until the list is expanded.
    @Override
    public int getItemCount() {
        List<CustomSportBean> list = this.items;
        // A null list counts as empty. For example, 8 entries give 5 while collapsed and 8 once
        // expanded, and 3 entries give 3 either way.
        int size = list == null ? 0 : list.size();
        if (size > 5) {
            return this.expanded ? size : 5;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(CustomSportViewHolder customSportViewHolder, int i) {
        // Positions stay below getItemCount, so the five-row cap also bounds this index.
        customSportViewHolder.bind(this.items.get(i), i);
    }

    @Override
    public CustomSportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every new holder also builds its own input dialog in its constructor.
        return new CustomSportViewHolder(this.inflater.inflate(R.layout.custom_sport_item_adapter_custom_sport_view_holder, viewGroup, false));
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Rebinds every row, because the count may grow or shrink by more than one.
        notifyDataSetChanged();
    }

    public void setOnItemActionListener(OnSportActionListener onSportActionListener) {
        this.actionListener = onSportActionListener;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder back
        // to the same position.
        return i;
    }

    /**
     * Acts as the pick listener of its own dialog, so a value picked in the dialog lands on the
     * entry this holder last bound.
     */
    class CustomSportViewHolder extends RecyclerView.ViewHolder implements SportInputDialog.OnPickedListener {
        /**
         * Set by bind; the row click that opens the dialog is also set in bind, so onPicked always
         * finds an entry here.
         */
        CustomSportBean sportBean;
        @BindView(2131296397)
        TextView btn_delete;
        @BindView(2131296726)
        ImageView iv_clear;
        @BindView(2131296928)
        LinearLayout ll_item;
        @BindView(2131297903)
        TextView tv_edit;
        @BindView(2131298016)
        TextView tv_minutes;
        @BindView(2131298142)
        TextView tv_sport_name;
        private final SportInputDialog inputDialog;

        public CustomSportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.inputDialog = createInputDialog();
        }

        private SportInputDialog createInputDialog() {
            SportInputDialog dialog = new SportInputDialog(CustomSportItemAdapter.this.context, 1);
            dialog.setOnPickedListener(this);
            return dialog;
        }

        @Override
        public void onPicked(String minutes, double caloriesPerMinute, int calories) {
            showSelectedTime(minutes);
            this.sportBean.setSportCalories("" + calories);
            this.sportBean.setSportTime(minutes);
            this.sportBean.setActive(true);
            this.sportBean.setCaloriPerMin(caloriesPerMinute);
            OnSportActionListener onSportActionListener = CustomSportItemAdapter.this.actionListener;
            if (onSportActionListener != null) {
                onSportActionListener.onSportSet(this.sportBean);
            }
        }

        public void bind(CustomSportBean customSportBean, int i) {
            this.sportBean = customSportBean;
            if (customSportBean.isActive()) {
                this.tv_minutes.setVisibility(View.VISIBLE);
                this.tv_edit.setVisibility(View.GONE);
                this.iv_clear.setVisibility(View.VISIBLE);
                this.tv_minutes.setText(customSportBean.getSportTime() + "分钟");
                this.tv_sport_name.setTextColor(CustomSportItemAdapter.this.activeColor);
            } else {
                this.tv_minutes.setVisibility(View.GONE);
                this.tv_edit.setVisibility(View.VISIBLE);
                this.iv_clear.setVisibility(View.GONE);
                this.tv_sport_name.setTextColor(CustomSportItemAdapter.this.inactiveColor);
            }
            this.tv_sport_name.setText(customSportBean.getSportName());
            // Every bind replaces all four listeners, so each click acts on the entry and position
            // of the most recent bind.
            this.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the row's look changes here; the entry is handed to onClearClicked as
                    // it is, and its active flag is left untouched.
                    CustomSportViewHolder.this.showUnselected();
                    OnSportActionListener onSportActionListener = CustomSportItemAdapter.this.actionListener;
                    if (onSportActionListener != null) {
                        onSportActionListener.onClearClicked(customSportBean);
                    }
                }
            });
            this.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnSportActionListener onSportActionListener = CustomSportItemAdapter.this.actionListener;
                    if (onSportActionListener != null) {
                        onSportActionListener.onEditClicked(customSportBean);
                    }
                }
            });
            this.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog's ratio is calories per minute, taken from the entry's strings.
                    // For example, "120" and "30" give 4.0. A non-numeric or null string makes
                    // parseFloat throw, and a time of "0" makes the division give Infinity or NaN.
                    float calories = Float.parseFloat(customSportBean.getSportCalories());
                    float minutes = Float.parseFloat(customSportBean.getSportTime());
                    CustomSportViewHolder.this.inputDialog.setRatio(calories / minutes);
                    CustomSportViewHolder.this.inputDialog.showPicker(customSportBean.getSportName());
                }
            });
            // A touch listener sees every touch event of a gesture, such as down, move and up, so
            // onDeleteTouched can fire several times per touch. Returning true consumes all of
            // them.
            this.btn_delete.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    OnSportActionListener onSportActionListener = CustomSportItemAdapter.this.actionListener;
                    if (onSportActionListener != null) {
                        onSportActionListener.onDeleteTouched(customSportBean, i);
                    }
                    return true;
                }
            });
        }

        /**
         * Matches the active branch of bind, showing the given value with the minutes suffix.
         */
        public void showSelectedTime(String minutes) {
            this.iv_clear.setVisibility(View.VISIBLE);
            this.tv_minutes.setText(minutes + "分钟");
            this.tv_minutes.setVisibility(View.VISIBLE);
            this.tv_edit.setVisibility(View.GONE);
            this.tv_sport_name.setTextColor(CustomSportItemAdapter.this.activeColor);
        }

        /**
         * Mirrors the inactive branch of bind but leaves the old minutes text in place, since that
         * label is hidden anyway.
         */
        public void showUnselected() {
            this.iv_clear.setVisibility(View.GONE);
            this.tv_minutes.setVisibility(View.GONE);
            this.tv_edit.setVisibility(View.VISIBLE);
            this.tv_sport_name.setTextColor(CustomSportItemAdapter.this.inactiveColor);
        }
    }

    /**
     * Callbacks to the screen that owns the list. onDeleteTouched also receives the adapter
     * position from the last bind.
     */
    public interface OnSportActionListener {
        void onClearClicked(CustomSportBean customSportBean);

        void onDeleteTouched(CustomSportBean customSportBean, int i);

        void onEditClicked(CustomSportBean customSportBean);

        void onSportSet(CustomSportBean customSportBean);
    }
}
