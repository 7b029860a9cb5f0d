/*
 * Fills the image view and the two page-counter text views of a
 * MedicineDetailPagerAdapter.ViewHolder. ButterKnife.bind in that holder's constructor finds this
 * class by its name and passes in the inflated page.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicineDetailPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MedicineDetailPagerAdapter$ViewHolder_ViewBinding(MedicineDetailPagerAdapter.ViewHolder viewHolder, View view) {
        viewHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        viewHolder.tvCurrentNum = Utils.findRequiredViewAsType(view, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
        viewHolder.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
