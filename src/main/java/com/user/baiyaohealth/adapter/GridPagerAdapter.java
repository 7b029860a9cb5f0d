package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages of a grid, in key order: each page shows its items in rows of the given number of
 * columns, through the adapter the subclass makes for the page.
 */
public abstract class GridPagerAdapter<T> extends PagerAdapter {
    protected final Context context;
    private final List<List<T>> pages;
    private final int columns;

    protected GridPagerAdapter(Context context, Map<Integer, List<T>> pages, int columns) {
        this.context = context;
        this.pages = new ArrayList<>(pages.values());
        this.columns = columns;
    }

    protected abstract RecyclerView.Adapter<?> createPageAdapter(List<T> items);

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
        page.setLayoutManager(new GridLayoutManager(context, columns));
        page.setAdapter(createPageAdapter(pages.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
