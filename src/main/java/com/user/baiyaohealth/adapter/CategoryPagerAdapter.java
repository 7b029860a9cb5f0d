package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.user.baiyaohealth.model.MallCategoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages of the shop home's category grid, in key order: each page shows its categories (up to
 * 10) five to a row.
 */
public class CategoryPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<List<MallCategoryBean>> pages;

    public CategoryPagerAdapter(Context context, Map<Integer, List<MallCategoryBean>> pages) {
        this.context = context;
        this.pages = new ArrayList<>(pages.values());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, 5));
        page.setAdapter(new ShopMallClassifyAdapter(pages.get(position), context));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
