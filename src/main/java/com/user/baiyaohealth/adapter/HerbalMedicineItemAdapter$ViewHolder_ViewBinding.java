/*
 * Binds the five view fields of a HerbalMedicineItemAdapter.ViewHolder to child views of its item
 * view when constructed, and clears them again on unbind. The constructor looks up each child by
 * its resource id and casts it to the field's declared type. unbind drops its holder reference
 * before nulling the fields, so a later call finds nothing to release.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HerbalMedicineItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HerbalMedicineItemAdapter.ViewHolder target;

    public HerbalMedicineItemAdapter$ViewHolder_ViewBinding(HerbalMedicineItemAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup is required: findRequiredViewAsType fails when the id is absent from the
        // inflated layout or the view is not of the given class, and the quoted field name goes
        // into the error message.
        viewHolder.ivMedicineLogo = Utils.findRequiredViewAsType(view, 2131296765, "field 'ivMedicineLogo'", ImageView.class);
        viewHolder.tvMedicalName = Utils.findRequiredViewAsType(view, 2131298006, "field 'tvMedicalName'", TextView.class);
        viewHolder.tvPrice = Utils.findRequiredViewAsType(view, 2131298078, "field 'tvPrice'", TextView.class);
        viewHolder.tvGramNum = Utils.findRequiredViewAsType(view, 2131297937, "field 'tvGramNum'", TextView.class);
        viewHolder.llItem = Utils.findRequiredViewAsType(view, 2131296928, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HerbalMedicineItemAdapter.ViewHolder viewHolder = target;
        // A null target means unbind already ran, so repeated calls return here without touching
        // the holder.
        if (viewHolder == null) {
            return;
        }
        target = null;
        viewHolder.ivMedicineLogo = null;
        viewHolder.tvMedicalName = null;
        viewHolder.tvPrice = null;
        viewHolder.tvGramNum = null;
        viewHolder.llItem = null;
    }
}
