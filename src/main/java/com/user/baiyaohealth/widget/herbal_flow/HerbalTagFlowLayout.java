/*
 * Stacks a flow of herbal medicine tags above a centred hint row inside a vertical LinearLayout.
 * The tags come from a HerbalTagAdapter: setTagAdapter attaches the adapter so its setData can
 * call rebuild, and rebuild refills the flow with one view per medicine in the current item model.
 * The expanded flag is the shared state here: each tap on the hint row flips it, and updateFold
 * then sets the flow's line limit and the hint text together, so the two stay in step. The layout
 * starts folded because updateFold runs at the end of the constructor with expanded still false.
 */
package com.user.baiyaohealth.widget.herbal_flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;

/**
 * Herbal medicine tags in a flow, folded to two lines, with a hint row under them that folds or
 * unfolds the tags when tapped (the fold hint shows while folded, the expand hint while unfolded).
 */
public class HerbalTagFlowLayout extends LinearLayout {
    /**
     * Item model that makes the adapter add the dose after the name; it is also the default, so
     * tags show doses until setItemModel picks another.
     */
    static final int MODEL_NAME_DOSE = 100001;
    private static final int FOLDED_LINES = 2;
    private final FoldingFlow flow;
    private final TextView hintView;
    private HerbalTagAdapter tagAdapter;
    private int itemModel = MODEL_NAME_DOSE;
    private String expandHint = "";
    private String foldHint = "";
    private boolean expanded;

    public HerbalTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        flow = new FoldingFlow(context);
        addView(flow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(0xff999999);
        hintView.setTextSize(13);
        int pad = dp(8);
        hintView.setPadding(pad, pad, pad, pad);
        hintView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                updateFold();
            }
        });
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateFold();
    }

    public void setTagAdapter(HerbalTagAdapter adapter) {
        tagAdapter = adapter;
        // Attaching before rebuild lets later setData calls on the adapter refill this layout.
        adapter.attach(this);
        rebuild();
    }

    public void setItemModel(int itemModel) {
        this.itemModel = itemModel;
        rebuild();
    }

    public void setExpandHint(String expandHint) {
        this.expandHint = expandHint;
        updateFold();
    }

    public void setFoldHint(String foldHint) {
        this.foldHint = foldHint;
        updateFold();
    }

    /**
     * Clears the flow first so repeated calls don't stack duplicate tags; with no adapter yet the
     * flow stays empty. Each tag gets a 4dp margin on every side, so neighbouring tags sit 8dp
     * apart.
     */
    void rebuild() {
        flow.removeAllViews();
        if (tagAdapter == null) return;
        int margin = dp(4);
        for (MedicineBean medicine : tagAdapter.getData()) {
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            flow.addView(tagAdapter.getView(getContext(), medicine, itemModel), lp);
        }
    }

    private void updateFold() {
        flow.setFolded(!expanded);
        // The configured hint is paired with a label for what the next tap will do; both hints
        // start empty, so until they are set only the label shows.
        hintView.setText(expanded ? expandHint + "  收起" : foldHint + "  展开");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The flow with the line limit switched by the hint row. */
    private static class FoldingFlow extends FlowLayout {
        FoldingFlow(Context context) {
            super(context, null);
        }

        void setFolded(boolean folded) {
            // Integer.MAX_VALUE lifts the line limit, so unfolded shows every line of tags.
            maxLines = folded ? FOLDED_LINES : Integer.MAX_VALUE;
            requestLayout();
        }
    }
}
