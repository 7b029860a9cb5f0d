package com.user.baiyaohealth.widget.herbal_flow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.user.baiyaohealth.model.MedicineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Herbal medicines of a prescription as tags for a HerbalTagFlowLayout. setData rebuilds the
 * layout the adapter is set on.
 */
public class HerbalTagAdapter {
    private List<MedicineBean> data = new ArrayList<>();
    private HerbalTagFlowLayout layout;

    public void setData(List<MedicineBean> data) {
        this.data = data;
        if (layout != null) layout.rebuild();
    }

    void attach(HerbalTagFlowLayout layout) {
        this.layout = layout;
    }

    List<MedicineBean> getData() {
        return data;
    }

    /** Item model 100001 shows name and dose ("当归 10g"); any other model the name only. */
    View getView(Context context, MedicineBean medicine, int itemModel) {
        TextView tv = new TextView(context);
        String text = medicine.getMedicineName();
        if (itemModel == HerbalTagFlowLayout.MODEL_NAME_DOSE) {
            text += " " + medicine.getWeight() + medicine.getSingleDoseUnit();
        }
        tv.setText(text);
        tv.setTextSize(13);
        tv.setTextColor(0xff333333);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(2 * pad, pad, 2 * pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xfff5f5f5);
        bg.setCornerRadius(pad);
        tv.setBackground(bg);
        return tv;
    }
}
