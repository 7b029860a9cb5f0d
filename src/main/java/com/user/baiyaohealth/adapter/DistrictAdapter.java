/*
 * A ListView adapter that shows district names and can mark one row as selected. The list and the
 * selected position are the only shared state, and both setters call notifyDataSetChanged so
 * visible rows are redrawn. getView reuses recycled rows through a holder kept in the view tag,
 * and sets the text color and icon on every pass.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DistrictItem;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {
    /**
     * A value of -1 means no row is selected. Any other value highlights only the row at that
     * position, so a value outside the list highlights nothing.
     */
    private int selectedIndex = -1;
    private List<DistrictItem> items;
    private Context context;

    public DistrictAdapter(List<DistrictItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<DistrictItem> items) {
        // A null list is ignored, and the previous items stay shown.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        // Selecting the row that is already selected returns early, so no redraw is triggered.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With a null list the adapter reports zero rows, so getView and getItem are not asked for
        // any position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is built only when a fresh row is inflated, and it is stored as the tag so
        // recycled rows skip the findViewById lookups.
        if (convertView == null) {
            DistrictHolder holder = new DistrictHolder();
            convertView = View.inflate(context, R.layout.adapter_district, null);
            holder.label = (TextView) convertView.findViewById(R.id.filter_label);
            holder.icon = (ImageView) convertView.findViewById(R.id.filter_icon);
            convertView.setTag(holder);
        }

        DistrictHolder holder = (DistrictHolder) convertView.getTag();
        DistrictItem item = items.get(position);
        holder.label.setText(item.getName());
        // Both the color and the icon are set in every branch because recycled rows keep the
        // previous row's state. For example, with selectedIndex 2, row 2 gets the highlight color
        // and a visible icon, and rows 0, 1 and 3 get the normal color and no icon.
        if (selectedIndex == -1) {
            holder.label.setTextColor(Color.parseColor("#353535"));
            holder.icon.setVisibility(View.GONE);
        } else if (position == selectedIndex) {
            holder.label.setTextColor(Color.parseColor("#E94715"));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.label.setTextColor(Color.parseColor("#353535"));
            holder.icon.setVisibility(View.GONE);
        }

        return convertView;
    }

    class DistrictHolder {
        TextView label;
        ImageView icon;
    }
}
