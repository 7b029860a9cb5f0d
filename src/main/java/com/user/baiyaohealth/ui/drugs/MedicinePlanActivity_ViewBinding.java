/*
 * Connects a MedicinePlanActivity to its inflated layout through ButterKnife. The constructor
 * finds each required view under source, casts it to the field's type and stores it in the
 * activity. For five clickable views it also sets a debouncing click listener that forwards to
 * target.onViewClick: the medicine selector row, the four time labels and the delete row. Every
 * lookup is required, so the layout must contain all fourteen ids with matching view types, or
 * binding fails with an error that names the missing field.
 */
package com.user.baiyaohealth.ui.drugs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class MedicinePlanActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds a view that was given a click listener below; the constructor only writes
     * these fields and never reads them.
     */
    private View rlSelectMedicineView;
    private View tvTime1View;
    private View tvTime2View;
    private View tvTime3View;
    private View tvTime4View;
    private View llDeleteView;

    /**
     * target receives the views, and source is the root searched by id. Each string argument
     * describes the field, and the method where there is one, for the error raised when a view is
     * missing or has the wrong type.
     */
    public MedicinePlanActivity_ViewBinding(final MedicinePlanActivity target, View source) {
        target.mMediMethFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_mediMeth, "field 'mMediMethFlowLayout'", TagFlowLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flowlayout_frequency = Utils.findRequiredViewAsType(source, R.id.flowlayout_frequency, "field 'flowlayout_frequency'", TagFlowLayout.class);
        // findRequiredView and castView are used here instead of findRequiredViewAsType because
        // the same untyped View is needed to attach the listener.
        View view = Utils.findRequiredView(source, R.id.rl_select_medicine, "field 'rl_select_medicine' and method 'onViewClick'");
        target.rl_select_medicine = Utils.castView(view, R.id.rl_select_medicine, "field 'rl_select_medicine'", RelativeLayout.class);
        this.rlSelectMedicineView = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
        // still being handled, so a quick double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvmedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicineName, "field 'mTvmedicineName'", TextView.class);
        // All four time labels share the onViewClick handler, which receives the clicked view as
        // v, so only its id tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tv_time1' and method 'onViewClick'");
        target.tv_time1 = Utils.castView(view, R.id.tv_time1, "field 'tv_time1'", TextView.class);
        this.tvTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The dose fields are EditText and get no listener; only the time labels respond to
        // clicks.
        target.tv_dose1 = Utils.findRequiredViewAsType(source, R.id.tv_dose1, "field 'tv_dose1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tv_time2' and method 'onViewClick'");
        target.tv_time2 = Utils.castView(view, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        this.tvTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_dose2 = Utils.findRequiredViewAsType(source, R.id.tv_dose2, "field 'tv_dose2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time3, "field 'tv_time3' and method 'onViewClick'");
        target.tv_time3 = Utils.castView(view, R.id.tv_time3, "field 'tv_time3'", TextView.class);
        this.tvTime3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_dose3 = Utils.findRequiredViewAsType(source, R.id.tv_dose3, "field 'tv_dose3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time4, "field 'tv_time4' and method 'onViewClick'");
        target.tv_time4 = Utils.castView(view, R.id.tv_time4, "field 'tv_time4'", TextView.class);
        this.tvTime4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_dose4 = Utils.findRequiredViewAsType(source, R.id.tv_dose4, "field 'tv_dose4'", EditText.class);
        // The notify switch is bound by type only; nothing here reacts to its changes.
        target.switch_isNotify = Utils.findRequiredViewAsType(source, R.id.switch_isNotify, "field 'switch_isNotify'", SwitchButton.class);
        // The delete row uses the same handler as the selector and time labels, so onViewClick
        // must also cover its id.
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClick'");
        target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        this.llDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }


    @Override
    public void unbind() {

    }
}
