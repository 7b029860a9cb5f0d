package com.user.baiyaohealth.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.Set;
import java.util.TreeSet;

/**
 * FlowLayout of the adapter's tag views that the user can check by tapping. A checked tag is
 * selected (and checked when it is Checkable), so its background selector shows it. maxSelectCount
 * limits the checked tags (-1 no limit, 1 single choice: a tap moves the check); it comes from the
 * app:max_select attribute when the layout sets one.
 */
public class TagFlowLayout extends FlowLayout {
    /** Lines shown while folded by setMaxLineLimit(false). */
    private static final int FOLDED_LINES = 2;
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new TreeSet<>();
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) maxSelectCount = attrs.getAttributeIntValue(i, -1);
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    /** Rebuilds the tag views and takes the adapter's checked positions as the selection. */
    void onDataChanged() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.createView(this, i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(v, position);
                }
            });
            addView(view);
            if (adapter.checked.contains(i)) selected.add(i);
        }
        refreshChecked();
    }

    private void onTagClicked(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        }
        refreshChecked();
        if (onSelectListener != null) onSelectListener.onSelect(getSelectedList());
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }

    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(selected.contains(i));
            if (child instanceof Checkable) ((Checkable) child).setChecked(selected.contains(i));
        }
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }

    /** Unchecks every tag; the adapter's checked positions come back on the next notify. */
    public void reset() {
        selected.clear();
        refreshChecked();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    /** Shows every line when expanded, else only the first FOLDED_LINES lines. */
    public void setMaxLineLimit(boolean expanded) {
        maxLines = expanded ? Integer.MAX_VALUE : FOLDED_LINES;
        requestLayout();
    }

    /** Whether the tags take more lines than are shown folded (read after layout). */
    public boolean isOverflow() {
        return lineCount > FOLDED_LINES;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener2 extends OnTagClickListener {
    }
}
