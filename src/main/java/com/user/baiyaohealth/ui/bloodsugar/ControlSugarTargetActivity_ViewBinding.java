/*
 * Fills every @BindView field of ControlSugarTargetActivity from the given root view and connects
 * the close icon's clicks to onViewClick. Each lookup uses Butter Knife's required-view helpers,
 * which throw with the quoted field description if an id is missing or its view has the wrong
 * type. The close icon is found once as a plain View, cast for the field and kept in closeView for
 * the listener. unbind neither clears the fields nor removes the listener.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ControlSugarTargetActivity_ViewBinding implements Unbinder {
    /**
     * Holds the close icon view that carries the click listener.
     */
    private View closeView;

    public ControlSugarTargetActivity_ViewBinding(final ControlSugarTargetActivity controlSugarTargetActivity, View view) {
        // The description names both the field and the method because this one view serves both.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_close, "field 'iv_close' and method 'onViewClick'");
        controlSugarTargetActivity.iv_close = Utils.castView(findRequiredView, R.id.iv_close, "field 'iv_close'", ImageView.class);
        closeView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // re-enable, so a quick double tap reaches onViewClick only once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                controlSugarTargetActivity.onViewClick(view);
            }
        });
        // The remaining lookups attach no listeners, and each one is independent of the others.
        controlSugarTargetActivity.rl_toptip = Utils.findRequiredViewAsType(view, R.id.rl_toptip, "field 'rl_toptip'", RelativeLayout.class);
        controlSugarTargetActivity.et_tanghua = Utils.findRequiredViewAsType(view, R.id.et_tanghua, "field 'et_tanghua'", EditText.class);
        controlSugarTargetActivity.tv_tanghua = Utils.findRequiredViewAsType(view, R.id.tv_tanghua, "field 'tv_tanghua'", TextView.class);
        controlSugarTargetActivity.et_kongfu1 = Utils.findRequiredViewAsType(view, R.id.et_kongfu1, "field 'et_kongfu1'", EditText.class);
        controlSugarTargetActivity.et_kongfu2 = Utils.findRequiredViewAsType(view, R.id.et_kongfu2, "field 'et_kongfu2'", EditText.class);
        controlSugarTargetActivity.tv_kongfu = Utils.findRequiredViewAsType(view, R.id.tv_kongfu, "field 'tv_kongfu'", TextView.class);
        controlSugarTargetActivity.et_canqian1 = Utils.findRequiredViewAsType(view, R.id.et_canqian1, "field 'et_canqian1'", EditText.class);
        controlSugarTargetActivity.et_canqian2 = Utils.findRequiredViewAsType(view, R.id.et_canqian2, "field 'et_canqian2'", EditText.class);
        controlSugarTargetActivity.tv_canqian = Utils.findRequiredViewAsType(view, R.id.tv_canqian, "field 'tv_canqian'", TextView.class);
        controlSugarTargetActivity.et_canhou1 = Utils.findRequiredViewAsType(view, R.id.et_canhou1, "field 'et_canhou1'", EditText.class);
        controlSugarTargetActivity.et_canhou2 = Utils.findRequiredViewAsType(view, R.id.et_canhou2, "field 'et_canhou2'", EditText.class);
        controlSugarTargetActivity.tv_canhou = Utils.findRequiredViewAsType(view, R.id.tv_canhou, "field 'tv_canhou'", TextView.class);
        controlSugarTargetActivity.et_shuiqian1 = Utils.findRequiredViewAsType(view, R.id.et_shuiqian1, "field 'et_shuiqian1'", EditText.class);
        controlSugarTargetActivity.et_shuiqian2 = Utils.findRequiredViewAsType(view, R.id.et_shuiqian2, "field 'et_shuiqian2'", EditText.class);
        controlSugarTargetActivity.tv_shuiqian = Utils.findRequiredViewAsType(view, R.id.tv_shuiqian, "field 'tv_shuiqian'", TextView.class);
        controlSugarTargetActivity.et_lingchen1 = Utils.findRequiredViewAsType(view, R.id.et_lingchen1, "field 'et_lingchen1'", EditText.class);
        controlSugarTargetActivity.et_lingchen2 = Utils.findRequiredViewAsType(view, R.id.et_lingchen2, "field 'et_lingchen2'", EditText.class);
        controlSugarTargetActivity.tv_lingchen = Utils.findRequiredViewAsType(view, R.id.tv_lingchen, "field 'tv_lingchen'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
