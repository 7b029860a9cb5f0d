/*
 * Fills the @BindView fields of AddMedicineAdapter.ViewHolderHead, the header row with patient and
 * prescription details, from its inflated layout. ButterKnife.bind in the holder's constructor
 * finds this class by name and runs this constructor once per holder, so every field is set before
 * bind() reads it.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddMedicineAdapter$ViewHolderHead_ViewBinding implements Unbinder {

    /**
     * Lookups run in field order. The first id missing from the layout stops construction with an
     * error naming that field.
     */
    public AddMedicineAdapter$ViewHolderHead_ViewBinding(AddMedicineAdapter.ViewHolderHead viewHolderHead, View view) {
        viewHolderHead.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolderHead.tvBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        viewHolderHead.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewHolderHead.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewHolderHead.llUserInfos = Utils.findRequiredViewAsType(view, R.id.ll_user_infos, "field 'llUserInfos'", LinearLayout.class);
        viewHolderHead.tvHostipal = Utils.findRequiredViewAsType(view, R.id.tv_hostipal, "field 'tvHostipal'", TextView.class);
        viewHolderHead.tvRoom = Utils.findRequiredViewAsType(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        viewHolderHead.tvRoomNum = Utils.findRequiredViewAsType(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        viewHolderHead.tvDoctor = Utils.findRequiredViewAsType(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        viewHolderHead.tvTakerNum = Utils.findRequiredViewAsType(view, R.id.tv_taker_num, "field 'tvTakerNum'", TextView.class);
        viewHolderHead.tvResult = Utils.findRequiredViewAsType(view, R.id.tv_result, "field 'tvResult'", TextView.class);
        viewHolderHead.llHostipalInfos = Utils.findRequiredViewAsType(view, R.id.ll_hostipal_infos, "field 'llHostipalInfos'", LinearLayout.class);
        viewHolderHead.tvTakerDate = Utils.findRequiredViewAsType(view, R.id.tv_taker_date, "field 'tvTakerDate'", TextView.class);
        // bottomItem is declared as a plain View, so the untyped lookup is used and no cast is
        // checked.
        viewHolderHead.bottomItem = Utils.findRequiredView(view, R.id.bottom_item, "field 'bottomItem'");
    }

    @Override
    public void unbind() {
    }
}
