// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): up to three independent wheels
// (ids options1..options3 in the app's layout); returnData() hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        View content = initViews(this::returnData);
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel(content, "options" + (i + 1), i);
            wheels[i].setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
            wheels[i].setCurrentItem(mPickerOptions.options[i]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, mPickerOptions.options[1]);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.options[0] = option1;
        mPickerOptions.options[1] = option2;
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
