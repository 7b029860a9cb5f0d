// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): year..second wheels (ids year, month,
// day, hour, min, second in the app's layout; the hidden ones keep the set date) within the range; returnData() hands
// the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] first = new int[6];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        View content = initViews(this::returnData);
        start.set(1900, 0, 1);
        end.set(2100, 11, 31);
        if (pickerOptions.startDate != null) start.setTime(pickerOptions.startDate.getTime());
        if (pickerOptions.endDate != null) end.setTime(pickerOptions.endDate.getTime());
        for (int i = 0; i < 6; i++) {
            WheelView w = wheel(content, IDS[i], i);
            w.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            w.setLabel(pickerOptions.labels[i]);
            w.setTextXOffset(pickerOptions.xOffsets[i]);
            w.setOnItemSelectedListener(index -> {
                setTime(value(0), value(1), value(2), value(3), value(4), value(5));
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date());
                }
            });
            wheels[i] = w;
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        setTime(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    private void setTime(int year, int month, int day, int hour, int minute, int second) {
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        year = fill(0, sy, ey, year);
        int sm = start.get(Calendar.MONTH) + 1, em = end.get(Calendar.MONTH) + 1;
        month = fill(1, year == sy ? sm : 1, year == ey ? em : 12, month);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        fill(2, year == sy && month == sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                year == ey && month == em ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        fill(3, 0, 23, hour);
        fill(4, 0, 59, minute);
        fill(5, 0, 59, second);
    }

    private int fill(int i, int from, int to, int value) {
        List<Integer> items = new ArrayList<>();
        for (int v = from; v <= to; v++) items.add(v);
        value = Math.max(from, Math.min(value, to));
        first[i] = from;
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[i].setCurrentItem(value - from);
        return value;
    }

    private int value(int i) {
        return first[i] + wheels[i].getCurrentItem();
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return c.getTime();
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(date(), clickView);
    }
}
