/*
 * Shows medication reminder plans as rows, built on BaseQuickAdapter with item_medicine_plan_list.
 * On each bind, convert wraps the row in a fresh MedicinePlanViewHolder. The holder gives the
 * first row a top margin and fills in the name, switch state, frequency and times. It then
 * attaches a switch listener that reports the plan's remindId to the OnNotifyChangeListener set
 * through setListener. formatWeeks, formatTimes and weekdayName turn weekday numbers and time
 * entries into display text.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MedicineDayBean;
import com.user.baiyaohealth.model.MedicinePlanBean;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.List;

public class MedicinePlanAdapter extends BaseQuickAdapter<MedicinePlanBean, BaseViewHolder> {

    /**
     * 10dp converted to pixels once and used only as the first row's top margin.
     */
    private final int marginTop;
    /**
     * May stay null, and toggles are then ignored.
     */
    OnNotifyChangeListener listener;

    public MedicinePlanAdapter(Context context) {
        super(R.layout.item_medicine_plan_list);
        marginTop = DensityUtil.dp2px(context, 10.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicinePlanBean item) {
        View view = helper.itemView;
        // A new holder on every convert repeats the ButterKnife lookups on every bind.
        MedicinePlanViewHolder medicinePlanViewHolder = new MedicinePlanViewHolder(view);
        medicinePlanViewHolder.bind(item, helper.getAdapterPosition());
    }


    class MedicinePlanViewHolder {
        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;
        @BindView(R.id.is_open_notify)
        SwitchButton is_open_notify;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_frequency)
        TextView tv_frequency;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public MedicinePlanViewHolder (View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(MedicinePlanBean bean, int position){
            // The cast needs ll_item's parent to be the RecyclerView. The else branch resets the
            // margin, so a recycled row that was once first loses the gap.
            RecyclerView.LayoutParams ol = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
            if (position == 0){
                ol.setMargins(0, marginTop, 0, 0);
                ll_item.setLayoutParams(ol);
            }else {
                ol.setMargins(0, 0, 0, 0);
                ll_item.setLayoutParams(ol);
            }

        String medicineName = bean.getMedicineName();
        final long remindId = bean.getRemindId();
        // Name, frequency and times are set when non-empty. Otherwise the text is cleared so the
        // row shows nothing from an earlier bind.
        if (!TextUtils.isEmpty(medicineName)){
            tv_medicine_name.setText(medicineName);
        }else {
            tv_medicine_name.setText("");
        }
        String isOpen = bean.getIsOpen();
        // Only "0" turns the switch off; null or any other value shows it on. The NoEvent call
        // does not fire the listener still attached from an earlier bind, so binding never reports
        // a toggle.
        if ("0".equals(isOpen)){
            is_open_notify.setCheckedImmediatelyNoEvent(false);
        }else {
            is_open_notify.setCheckedImmediatelyNoEvent(true);
        }
        //0：一次
        String type = bean.getType();
        List<Integer> weeks = bean.getWeeks();
        List<MedicineDayBean> days = bean.getDays();
        String timeStr = formatTimes(days);
        String weekStr = formatWeeks(weeks);
        // Type "0" shows a fixed label whatever the weeks are. Other types show the weekday text,
        // or blank when it is empty.
        if ("0".equals(type)){
            tv_frequency.setText("一次");
        }else {
            if (!TextUtils.isEmpty(weekStr)){
                tv_frequency.setText(weekStr);
            }else {
                tv_frequency.setText("");
            }
        }
        if (!TextUtils.isEmpty(timeStr)){
            tv_time.setText(timeStr);
        }else {
            tv_time.setText("");
        }
        // Replaces the listener from any earlier bind, so the captured remindId belongs to the
        // bean now shown in this row.
        is_open_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null){
                    // Passes the switch as well, so the listener can act on it.
                    listener.onNotifyToggled(remindId, isChecked, is_open_notify);
                }
            }
        });
        }

    }

    public String formatWeeks(List<Integer> weeks){
        // A null or empty list gives "", which bind shows as a blank frequency.
        if (weeks == null || weeks.size() == 0){
            return "";
        }
        int size = weeks.size();
        // Any list of exactly seven entries counts as every day, whatever numbers it holds.
        if (size == 7){
            return "每天";
        }
        StringBuilder builder = new StringBuilder();
        for (Integer bean : weeks) {
            // Unboxing a null element throws NullPointerException.
            int weekName = bean;
            // Each name is followed by two spaces, the last included; for example, [1,3] gives "周一
            // 周三  ". Numbers outside 1 to 7 add only the two spaces.
            builder.append(weekdayName(weekName) + "  ");
        }
        return builder.toString();
    }

    public void setListener(OnNotifyChangeListener listener) {
        this.listener = listener;
    }

    private String formatTimes(List<MedicineDayBean> days){
        if (days == null || days.size() == 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (MedicineDayBean bean : days) {
            // Each time is followed by two spaces, the last included. A null time appends the text
            // "null".
            builder.append(bean.getTime() + "  ");
        }
        return builder.toString();
    }

    public String weekdayName(int weekno){
        // Maps 1 to Monday through 7 to Sunday; any other number returns "".
        String weekdayName = "";
        switch(weekno){
            case 1:
                weekdayName = "周一";
                break;
            case 2:
                weekdayName = "周二";
                break;
            case 3:
                weekdayName = "周三";
                break;
            case 4:
                weekdayName = "周四";
                break;
            case 5:
                weekdayName = "周五";
                break;
            case 6:
                weekdayName = "周六";
                break;
            case 7:
                weekdayName = "周日";
                break;
            default:
                break;
        }
        return weekdayName;
    }

    public interface OnNotifyChangeListener{
        /**
         * Receives the plan's remindId, the new checked state and the switch itself.
         */
        void onNotifyToggled(long remindId, boolean check, SwitchButton is_open_notify);
    }
}
