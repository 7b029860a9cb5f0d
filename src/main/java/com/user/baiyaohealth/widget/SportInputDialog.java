package com.user.baiyaohealth.widget;

import android.content.Context;

/**
 * Calorie picker for a custom sport: the CaloriePickerDialog (unitType 1 minutes, 2 grams) with
 * its pick reported through OnPickedListener.
 */
public class SportInputDialog extends CaloriePickerDialog {

    public SportInputDialog(Context context, int unitType) {
        super(context, unitType);
    }

    public void setOnPickedListener(OnPickedListener listener) {
        setPickListener(listener);
    }

    public interface OnPickedListener extends OnCaloriePickedListener {
    }
}
