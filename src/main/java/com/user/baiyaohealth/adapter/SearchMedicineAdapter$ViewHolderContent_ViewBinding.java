/*
 * Fills the five view fields of SearchMedicineAdapter.ViewHolderContent from an inflated search
 * row: the clickable row layout, the selection radio icon, the medicine picture, and the name and
 * specification texts. Each lookup casts to the field's declared type and throws, quoting the
 * field name, when the id is absent.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SearchMedicineAdapter$ViewHolderContent_ViewBinding implements Unbinder {
public SearchMedicineAdapter$ViewHolderContent_ViewBinding(
SearchMedicineAdapter.ViewHolderContent viewHolderContent, View view) {
viewHolderContent.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
viewHolderContent.ivSelectRadio = Utils.findRequiredViewAsType(view, R.id.iv_select_radio, "field 'ivSelectRadio'", ImageView.class);
viewHolderContent.ivMedicineAvatar = Utils.findRequiredViewAsType(view, R.id.iv_medicine_avatar, "field 'ivMedicineAvatar'", ImageView.class);
viewHolderContent.tvMedicineName = Utils.findRequiredViewAsType(view, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
viewHolderContent.tvGuige = Utils.findRequiredViewAsType(view, R.id.tv_guige, "field 'tvGuige'", TextView.class);
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
