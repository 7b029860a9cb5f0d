/*
 * Finds every view of one address list row inside the given root view and stores it in the
 * matching field of AddressListAdapter.ViewHolder, so the holder's bind step can use the fields
 * directly. Each typed lookup goes through Butter Knife's Utils, which throws when the id is
 * absent or the view has another class, and quotes the field name in that error.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {

   public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target, View source) {

        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.defaultCheck = Utils.findRequiredViewAsType(source, R.id.defaultCheck, "field 'defaultCheck'", CheckBox.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.flCheck = Utils.findRequiredViewAsType(source, R.id.fl_check, "field 'flCheck'", FrameLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        // top_line is fetched as a plain View, so no class check is made for it, only that it
        // exists.
        target.top_line = Utils.findRequiredView(source,R.id.top_line,"field 'top_line'");
    }

    /**
     * Nothing is released here, and the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
