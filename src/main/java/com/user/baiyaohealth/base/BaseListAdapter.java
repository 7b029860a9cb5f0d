/*
 * Minimal RecyclerView adapter over one item list and one row layout: subclasses supply the layout
 * id, create the holder from the inflated view and bind each item with its position.
 */
package com.user.baiyaohealth.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items = new ArrayList<T>();
    protected Context context;

    public BaseListAdapter(List<T> items, Context mContext) {
        // Keeps the caller's list itself rather than a copy, so changes to that list appear here
        // once the adapter is notified; a null list counts as zero items.
        this.items = items;
        context = mContext;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list is skipped instead of causing a failing get.
        if (items.size() > position)
            bindViewHolder(holder, items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
    }

    public abstract int getLayoutResId();

    protected abstract void bindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public abstract RecyclerView.ViewHolder createViewHolder(View view);
}
