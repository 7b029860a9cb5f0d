/*
 * Binds InsulinOralMedicineListFragment's view fields from the given root view by resource id and
 * wires the show-total button to onViewClick through ButterKnife. The constructor fills every
 * target field in one pass. It keeps only the clickable view, so unbind can detach that listener
 * and drop the reference while the target's fields stay set.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.SlideRecyclerView;

public class InsulinOralMedicineListFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener.
     */
    private View showTotalButtonView;

    public InsulinOralMedicineListFragment_ViewBinding(final InsulinOralMedicineListFragment target, View source) {
        target.mNormalRecyclerView = Utils.findRequiredViewAsType(source, 2131297416, "field 'mNormalRecyclerView'", RecyclerView.class);
        target.rl_custom_top = Utils.findRequiredViewAsType(source, 2131297478, "field 'rl_custom_top'", RelativeLayout.class);
        target.mCustomRecyclerView = Utils.findRequiredViewAsType(source, 2131296475, "field 'mCustomRecyclerView'", SlideRecyclerView.class);
        // A single lookup serves both the field and the click handler, so the error text names
        // both.
        View view = Utils.findRequiredView(source, R.id.ll_show_total_btn, "field 'll_show_total_btn' and method 'onViewClick'");
        target.ll_show_total_btn = Utils.castView(view, R.id.ll_show_total_btn, "field 'll_show_total_btn'", LinearLayout.class);
        showTotalButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive too quickly after one
        // another before forwarding to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_expand = Utils.findRequiredViewAsType(source, 2131297908, "field 'tv_expand'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind call do nothing.
        if (showTotalButtonView != null) {
            showTotalButtonView.setOnClickListener(null);
            showTotalButtonView = null;
        }
    }

}
