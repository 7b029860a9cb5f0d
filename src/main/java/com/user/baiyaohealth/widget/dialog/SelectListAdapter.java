package com.user.baiyaohealth.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.model.SelectItemBean;

import java.util.List;

/**
 * Items of a SelectDialog. A tap on a row reports its item to the dialog; subclasses make and
 * fill the rows.
 */
public abstract class SelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final List<SelectItemBean> items;
    SelectDialog.OnSelectListener<SelectItemBean> onItemClick;

    public SelectListAdapter(Context context, List<SelectItemBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateItems(List<? extends SelectItemBean> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        notifyDataSetChanged();
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder, SelectItemBean item);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SelectItemBean item = items.get(position);
        bindItem(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) onItemClick.onSelect(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
