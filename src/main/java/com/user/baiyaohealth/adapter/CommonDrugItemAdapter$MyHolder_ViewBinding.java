/*
 * Binds the three views used by CommonDrugItemAdapter.MyHolder, the name and dose texts and the
 * tappable row container, by looking up each id in the row view; a missing id makes the lookup
 * fail, so the row layout must define all three.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CommonDrugItemAdapter$MyHolder_ViewBinding implements Unbinder {
    public CommonDrugItemAdapter$MyHolder_ViewBinding(CommonDrugItemAdapter.MyHolder myHolder, View view) {
        myHolder.medicinename = Utils.findRequiredViewAsType(view, R.id.medicinename, "field 'medicinename'", TextView.class);
        myHolder.medicinedose = Utils.findRequiredViewAsType(view, R.id.medicinedose, "field 'medicinedose'", TextView.class);
        myHolder.rl_medicine_item = Utils.findRequiredViewAsType(view, R.id.rl_medicine_item, "field 'rl_medicine_item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
