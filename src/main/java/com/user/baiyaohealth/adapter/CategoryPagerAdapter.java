package com.user.baiyaohealth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.model.MallCategoryBean;

import java.util.List;
import java.util.Map;

/** Pages of the shop home's category grid: each page shows its categories (up to 10) five to a row. */
public class CategoryPagerAdapter extends GridPagerAdapter<MallCategoryBean> {

    public CategoryPagerAdapter(Context context, Map<Integer, List<MallCategoryBean>> pages) {
        super(context, pages, 5);
    }

    @Override
    protected RecyclerView.Adapter<?> createPageAdapter(List<MallCategoryBean> items) {
        return new ShopMallClassifyAdapter(items, context);
    }
}
