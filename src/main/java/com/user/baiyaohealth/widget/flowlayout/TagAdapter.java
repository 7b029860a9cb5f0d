package com.user.baiyaohealth.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions it shows as checked. Changing the
 * checked positions or calling notifyDataChanged rebuilds the attached layout.
 */
public abstract class TagAdapter<T> {
    private List<T> data;
    final Set<Integer> checked = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter() {
        this(new ArrayList<T>());
    }

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void replaceData(List<T> data) {
        this.data = data;
    }

    public void setCheckedArray(int... positions) {
        checked.clear();
        for (int position : positions) {
            checked.add(position);
        }
        notifyDataChanged();
    }

    public void setCheckedList(List<Integer> positions) {
        setCheckedSet(new HashSet<>(positions));
    }

    public void setCheckedSet(Set<Integer> positions) {
        checked.clear();
        checked.addAll(positions);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        setCheckedSet(positions);
    }

    public void notifyDataChanged() {
        if (layout != null) layout.onDataChanged();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    View createView(FlowLayout parent, int position) {
        return getView(parent, position, data.get(position));
    }
}
