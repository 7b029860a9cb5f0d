package com.user.baiyaohealth.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.model.SelectItemBean;

import java.util.List;

/**
 * One line of text per item: its title.
 */
public class DefaultSelectMembersAdapter extends SelectListAdapter {

    public DefaultSelectMembersAdapter(Context context, List<SelectItemBean> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(15);
        tv.setTextColor(0xff272727);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, SelectItemBean item) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }
}
