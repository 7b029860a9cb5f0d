/*
 * Shows a list of EntryBean items as rows inflated from item_entry, each with a title text and a
 * logo image, and reports a tap on a row's container to the listener given at construction.
 * RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it. The
 * holder's bind sets the views and attaches a click handler that passes the bound position and
 * item back.
 */
package com.user.baiyaohealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.EntryBean;

import java.util.ArrayList;
import java.util.List;

public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryViewHolder> {
    private List<EntryBean> entries = new ArrayList<>();

    public interface OnEntryClickListener {
        void onEntryClick(int position, EntryBean item);
    }

    private OnEntryClickListener listener;

    public EntryAdapter(List<EntryBean> entries, OnEntryClickListener listener) {
        // The caller's list reference replaces the initial empty list, so the adapter reads
        // whatever that list holds at bind and count time.
        this.entries = entries;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // The position is captured into the click handler as it is at bind time.
        holder.bind(entries.get(position), position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry, parent, false));
    }

    class EntryViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View container;
        private ImageView logo;

        public EntryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.container);
            logo = (ImageView) itemView.findViewById(R.id.logo);
        }

        public void bind(final EntryBean item, final int position) {
            title.setText(item.getTitle());
            logo.setImageResource(item.getLogoPath());
            // Each rebind of a recycled holder replaces the previous click handler, so a tap
            // reports the item bound most recently.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEntryClick(position, item);
                }
            });
        }
    }
}
