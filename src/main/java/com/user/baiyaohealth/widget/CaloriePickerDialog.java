/*
 * Lets the user choose an amount and shows the kilocalories that amount yields. Amounts are
 * minutes or grams in steps of five, and the calories come from a ratio set by the caller. The
 * constructor fixes the unit type and builds the option strings. setRatio or setFoodCalorie must
 * be called before showing, because showing computes the first calorie text from ratio. showPicker
 * and showWithInitial load the options, register this dialog for scroll selections, fill the
 * texts, wire cancel and confirm, and dock the window at the bottom. Each scroll updates
 * selectedIndex and the calorie text. Confirm reports the chosen amount string, the ratio and the
 * calories rounded up.
 */
package com.user.baiyaohealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.widget.horizontalscrollpicker.ScrollPickerView;
import com.user.baiyaohealth.widget.horizontalscrollpicker.StringScrollPicker;

import java.util.ArrayList;
import java.util.List;

public class CaloriePickerDialog extends Dialog implements ScrollPickerView.OnItemSelectedListener {
    OnCaloriePickedListener pickListener;
    private StringScrollPicker picker;
    private TextView calorieView;
    private TextView titleView;
    private TextView unitView;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * For unit type 1 this is kilocalories per minute. For unit type 2 it is kilocalories per 100
     * g, which is why the gram formulas divide by 100.
     */
    private double ratio;
    /**
     * Kept between shows, so showPicker reopens on the amount picked last time.
     */
    private int selectedIndex = 0;
    private int unitType;
    private List<String> options;

    public CaloriePickerDialog(Context context, int unitType) {
        super(context);
        this.unitType = unitType; //1代表分钟单位，2代表克单位
        options = buildOptions();
        initView();
    }

    /**
     * Needs an exact string match, so it returns -1 for values that are not option strings, such
     * as "7" or "05".
     */
    private int findOptionIndex(String value) {
        return options.indexOf(value);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.calorie_picker_dialog, null, false);
        picker = (StringScrollPicker)view.findViewById(2131297135);
        calorieView = (TextView) view.findViewById(2131297801);
        titleView = (TextView) view.findViewById(2131298204);
        unitView = (TextView) view.findViewById(2131298016);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        setContentView(view);
        getWindow().setWindowAnimations(2131886344);
    }

    /**
     * Type 1 gives 36 entries, "5" to "180". Type 2 gives 197 entries, "20" to "1000". Any other
     * type gives an empty list.
     */
    private List<String> buildOptions() {
        options = new ArrayList<>();
        if(unitType == 1) {
            for (int i = 1; i <= 36; i++) {
                options.add(i * 5 + "");
            }
        }else if(unitType == 2) {
            for (int i = 4; i <= 200; i++) {
                options.add(i * 5 + "");
            }
        }
        return options;
    }

    /**
     * Position indexes straight into options. For example, with type 2, position 3 is "35" g. At a
     * ratio of 52 that gives 35 * 52 / 100 = 18.2, which is rounded up to 19 kcal.
     */
    @Override
    public void onItemSelected(ScrollPickerView picker, int position) {
        selectedIndex = position;
        String current = options.get(position);
        int selectedAmount = Integer.parseInt(current);
        int calorie;
        // Any type other than 1 uses the per-100 g formula here, not only type 2.
        if(unitType == 1) {
            // For example, 25 minutes at a ratio of 3.5 gives 87.5, which is rounded up to 88
            // kcal.
            calorie = (int)Math.ceil(selectedAmount * ratio);
        }else {
            calorie = (int)Math.ceil(selectedAmount * ratio 
                    /100);
        }
        calorieView.setText(calorie + "千卡");
    }

    public interface OnCaloriePickedListener {
        void onPicked(String currentSelected, double ratio, int calorie);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * This and setOnCaloriePickedListener write the same field, so whichever is called last wins.
     */
    public void setPickListener(OnCaloriePickedListener listener) {
        this.pickListener = listener;
    }

    public void setOnCaloriePickedListener(OnCaloriePickedListener listener) {
        this.pickListener = listener;
    }

    /** Kilocalories per 100 g of the food, the ratio of a gram picker. */
    public void setFoodCalorie(float calorie) {
        setRatio(calorie);
    }

    public void showForFood(String foodName) {
        showPicker(foodName);
    }

    /**
     * Reuses selectedIndex, so a second show starts where the previous pick ended.
     */
    public void showPicker(String title) {
        picker.setData(options);
        picker.setOnSelectedListener(this);
        picker.setSelectedPosition(selectedIndex);

        String current = options.get(selectedIndex);
        int selectedAmount = Integer.parseInt(current);
        int calorie = 0;
        if(unitType == 1) {
            unitView.setText("分钟");
            calorie = (int)Math.ceil(selectedAmount * ratio);
        }else if(unitType == 2) {
            unitView.setText("克");
            calorie = (int)Math.ceil(selectedAmount * ratio
                    /100);
        }
        calorieView.setText(calorie + "千卡");

        // New click handlers are attached on every show and replace the ones from earlier shows.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calories are recomputed from selectedIndex instead of being read from
                // calorieView, so the reported number matches the last scroll position.
                dismiss();
                String selected = options.get(selectedIndex);
                int calories;
                int selectedAmount = Integer.parseInt(selected);
                if(unitType == 1) {
                    calories = (int)Math.ceil(selectedAmount * ratio);
                }else {
                    calories = (int)Math.ceil(selectedAmount * ratio
                            /100);
                }
                if(pickListener != null) {
                    pickListener.onPicked(selected, ratio, calories);
                }
            }
        });

        titleView.setText(title);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        show();
    }

    /**
     * initialValue must parse as an int. If it is not one of the options, selectedIndex becomes -1
     * and the texts are still computed from initialValue itself.
     */
    public void showWithInitial(String title, String initialValue) {
        picker.setData(options);
        picker.setOnSelectedListener(this);
        selectedIndex = findOptionIndex(initialValue);
        picker.setSelectedPosition(selectedIndex);

        // Kept so that confirm can report the initial value when it had no matching option.
        final String current = initialValue;
        int selectedAmount = Integer.parseInt(current);
        int calorie = 0;
        if(unitType == 1) {
            unitView.setText("分钟");
            calorie = (int)Math.ceil(selectedAmount * ratio);
        }else if(unitType == 2) {
            unitView.setText("克");
            calorie = (int)Math.ceil(selectedAmount * ratio
                    /100);
        }
        calorieView.setText(calorie + "千卡");

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The -1 case lasts only until the user scrolls, because onItemSelected always
                // stores a real position.
                String selected = selectedIndex >= 0 ? options.get(selectedIndex) : current;
                int calories;
                int selectedAmount = Integer.parseInt(selected);
                if(unitType == 1) {
                    calories = (int)Math.ceil(selectedAmount * ratio);
                }else {
                    calories = (int)Math.ceil(selectedAmount * ratio
                            /100);
                }
                if(pickListener != null) {
                    pickListener.onPicked(selected, ratio, calories);
                }
            }
        });

        titleView.setText(title);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        show();
    }
}
