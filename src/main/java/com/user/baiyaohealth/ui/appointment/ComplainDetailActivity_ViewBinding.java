/*
 * Connects the activity's annotated fields to views in the inflated layout and sends clicks on
 * three views to onViewClicked. The constructor looks up each view by id and fails if a required
 * view is missing or has the wrong type. It keeps the three clickable views so that unbind can
 * detach their listeners. unbind clears every bound field and listener, and throws if it is called
 * a second time.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ComplainDetailActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already released; unbind checks this before doing
     * anything else.
     */
    private ComplainDetailActivity target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View complainTypeView;
    private View reportTypeView;
    private View sendView;

    public ComplainDetailActivity_ViewBinding(final ComplainDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvComplainType = Utils.findRequiredViewAsType(source, R.id.tv_complain_type, "field 'tvComplainType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_complain_type, "field 'rlComplainType' and method 'onViewClicked'");
        target.rlComplainType = Utils.castView(view, R.id.rl_complain_type, "field 'rlComplainType'", RelativeLayout.class);
        complainTypeView = view;
        // Butterknife's DebouncingOnClickListener drops clicks that arrive before the previous
        // click has been handled on the main thread. This keeps a fast double tap from being
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_report_type, "field 'rlReportType' and method 'onViewClicked'");
        target.rlReportType = Utils.castView(view, R.id.rl_report_type, "field 'rlReportType'", RelativeLayout.class);
        reportTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etComplainTitle = Utils.findRequiredViewAsType(source, R.id.et_complain_title, "field 'etComplainTitle'", EditText.class);
        target.etComplainDetail = Utils.findRequiredViewAsType(source, R.id.et_complain_detail, "field 'etComplainDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ComplainDetailActivity target = this.target;
        // A second call would otherwise dereference the listener views, which are set to null
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplainType = null;
        target.rlComplainType = null;
        target.tvReportType = null;
        target.rlReportType = null;
        target.tvTitle = null;
        target.etComplainTitle = null;
        target.etComplainDetail = null;
        target.tvSend = null;

        complainTypeView.setOnClickListener(null);
        complainTypeView = null;
        reportTypeView.setOnClickListener(null);
        reportTypeView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
