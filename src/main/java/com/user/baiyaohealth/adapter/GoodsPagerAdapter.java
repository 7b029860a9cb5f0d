package com.user.baiyaohealth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.model.MarketGoodsBean;

import java.util.List;
import java.util.Map;

/** Pages of a shop floor's goods: each page shows its goods (up to 3) side by side. */
public class GoodsPagerAdapter extends GridPagerAdapter<MarketGoodsBean> {

    public GoodsPagerAdapter(Context context, Map<Integer, List<MarketGoodsBean>> pages) {
        super(context, pages, 3);
    }

    @Override
    protected RecyclerView.Adapter<?> createPageAdapter(List<MarketGoodsBean> items) {
        return new ShopMallCardAdapter(items, context);
    }
}
