/*
 * Shows a fixed array of strings as rows of a bottom selection list and reports which string was
 * tapped. Each row is inflated from item_bottom_select, and its text view and clickable container
 * come from ButterKnife. A tap passes the row's string to the single OnCancelItemListener, if one
 * is set.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;

public class BottomCancelListAdapter extends RecyclerView.Adapter<BottomCancelListAdapter.BottomCancelViewHolder> {
    private Context context;
    /**
     * The array's length is the row count, so it must not be null; the adapter keeps the array
     * reference it is given.
     */
    private String[] items;

    public BottomCancelListAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BottomCancelViewHolder holder, int position) {
        holder.bind(items[position]);
    }

    @Override
    public BottomCancelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout params
        // still apply.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_bottom_select, parent, false);
        return new BottomCancelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    class BottomCancelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public BottomCancelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final String item) {
            tvCancel.setText(item);
            // The whole row container is clickable, not only the text.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCancelItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Read on each click; null means taps are ignored.
     */
    OnCancelItemListener listener;

    public void setListener(OnCancelItemListener listener) {
        this.listener = listener;
    }

    public interface OnCancelItemListener {
        void onCancelItemClick(String cancelType);
    }
}
