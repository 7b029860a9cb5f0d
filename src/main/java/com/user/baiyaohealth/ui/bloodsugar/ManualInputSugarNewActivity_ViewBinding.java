/*
 * Assigns the indicator, the follow-up button and the RecyclerView fields of
 * ManualInputSugarNewActivity from the root view. Follow-up button clicks go through a debouncing
 * listener to onViewClick.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ManualInputSugarNewActivity_ViewBinding implements Unbinder {
    private View followUpView;

    public ManualInputSugarNewActivity_ViewBinding(final ManualInputSugarNewActivity manualInputSugarNewActivity, View view) {
        manualInputSugarNewActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The chained assignment stores the same view in the activity's followUpBtn field and in
        // followUpView, the reference this binding keeps for its listener.
        followUpView = manualInputSugarNewActivity.followUpBtn = Utils.findRequiredView(view, R.id.btn_follow_up, "field 'followUpBtn' and method 'onViewClick'");
        followUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                manualInputSugarNewActivity.onViewClick(view);
            }
        });
        manualInputSugarNewActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
