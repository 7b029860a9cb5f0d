/*
 * Binds ImproveinfosActivity's three EditTexts, three TagFlowLayouts and confirm TextView by id,
 * failing at construction if any id is missing or has the wrong type. Only the confirm view gets a
 * listener, and it calls the no-argument onViewClicked, so the activity's confirm handler never
 * receives the view.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class ImproveinfosActivity_ViewBinding implements Unbinder {
    private View confirmView;

    public ImproveinfosActivity_ViewBinding(final ImproveinfosActivity target, View view) {
        target.etHistory = Utils.findRequiredViewAsType(view, R.id.et_history, "field 'etHistory'",  EditText.class);
        target.etAllergy = Utils.findRequiredViewAsType(view, R.id.et_allergy, "field 'etAllergy'", EditText.class);
        target.etFamily = Utils.findRequiredViewAsType(view, R.id.et_family, "field 'etFamily'",EditText.class);

        View clickView =  Utils.findRequiredView(
                view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(
                clickView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = clickView;
        // The debouncing listener drops a second tap that lands before its re-enable is posted
        // back, so one double tap submits the archive once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        // These are the layouts whose selected positions the activity's three build methods read
        // when confirm is tapped.
        target.pastFlowlayout = Utils.findRequiredViewAsType(view, R.id.past_flowlayout, "field 'pastFlowlayout'", TagFlowLayout.class);

        target.allergyFlowlayout = Utils.findRequiredViewAsType(view, R.id.allergy_flowlayout, "field 'allergyFlowlayout'", TagFlowLayout.class);
        target.familyFlowlayout = Utils.findRequiredViewAsType(view, R.id.family_flowlayout, "field 'familyFlowlayout'", TagFlowLayout.class);

    }

    @Override
    public void unbind() {
    }
}
