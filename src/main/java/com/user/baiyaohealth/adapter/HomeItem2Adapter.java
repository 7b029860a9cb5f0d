/*
 * Binds one home-grid tile from an InfosCardBean: its title, background image, optional logo and a
 * count badge. The image fields carry drawable resource ids. The badge is hidden only when the
 * count is zero.
 */
package com.user.baiyaohealth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.model.InfosCardBean;

import com.user.baiyaohealth.R;

public class HomeItem2Adapter extends BaseQuickAdapter<InfosCardBean, BaseViewHolder> {

    public HomeItem2Adapter() {
        super(R.layout.home_item2_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfosCardBean item) {
        helper.setText(R.id.tv_title, item.getCardTitle());
        helper.setImageResource(2131296718, item.getCardPath());
        int logoPath = item.getLogoPath();
        // A logo resource of zero means no logo, and the logo view is then cleared.
        if (logoPath != 0) {
            helper.setImageResource(2131296760, logoPath);
        } else {
            helper.setImageDrawable(2131296760, null);
        }
        int number = item.getNumber();
        // The count text is set before visibility is decided; a count of 3 shows the badge with
        // "3", and 0 hides it.
        helper.setText(2131298035, number + "");
        if (number == 0) {
            helper.setVisible(2131298035, false);
        } else {
            helper.setVisible(2131298035, true);
        }

    }
}
