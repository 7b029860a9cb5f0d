/*
 * Binds a home-row tile's title, description and image resource from an InfosCardBean, using the
 * drug layout or the plain layout as chosen at construction.
 */
package com.user.baiyaohealth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.model.InfosCardBean;

import com.user.baiyaohealth.R;

public class HomeItemAdapter extends BaseQuickAdapter<InfosCardBean, BaseViewHolder> {

    public HomeItemAdapter(boolean isDrug) {
        // The layout is fixed per adapter instance, so every tile in one instance has the same
        // style.
        super(isDrug ? R.layout.home_item_adapter_drug : R.layout.home_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfosCardBean item) {
        helper.setText(R.id.tv_title, item.getCardTitle());
        helper.setText(2131297856, item.getCardDesc());
        helper.setImageResource(2131296760, item.getCardPath());
    }
}
