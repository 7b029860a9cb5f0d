/*
 * Fills the @BindView fields of AddMedicineListAdapter.AddMedicineListHolder, one editable dose
 * row, from its inflated layout when ButterKnife.bind runs in the holder's constructor. Each id
 * must exist in the row layout and match the stated widget class. Otherwise construction fails
 * with an error naming the quoted field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddMedicineListAdapter$AddMedicineListHolder_ViewBinding implements Unbinder {

    public AddMedicineListAdapter$AddMedicineListHolder_ViewBinding(AddMedicineListAdapter.AddMedicineListHolder addMedicineListHolder, View view) {
        addMedicineListHolder.rl_item = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        addMedicineListHolder.tv_medicine_name = Utils.findRequiredViewAsType(view, R.id.tv_medicine_name, "field 'tv_medicine_name'", TextView.class);
        addMedicineListHolder.et_medicine_dose = Utils.findRequiredViewAsType(view, R.id.et_medicine_dose, "field 'et_medicine_dose'", EditText.class);
        addMedicineListHolder.tv_unit = Utils.findRequiredViewAsType(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        addMedicineListHolder.iv_clear = Utils.findRequiredViewAsType(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        addMedicineListHolder.tv_edit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        // bottom_line is typed as View, so only its presence is checked, not its class.
        addMedicineListHolder.bottom_line = Utils.findRequiredView(view, R.id.bottom_line, "field 'bottom_line'");
    }

    @Override
    public void unbind() {
    }
}
