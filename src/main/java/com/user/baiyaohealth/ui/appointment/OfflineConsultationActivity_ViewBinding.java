/*
 * Binds OfflineConsultationActivity's views from a root view. Each id is found and cast into the
 * matching target field, and the refresh and back-home buttons get click listeners that forward to
 * onViewClicked. It keeps both button views so that unbind can detach their listeners later.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ProgressWebView;

public class OfflineConsultationActivity_ViewBinding implements Unbinder {
    private View viewRefresh;

    private View viewBackHome;

    public OfflineConsultationActivity_ViewBinding(final OfflineConsultationActivity target, View source) {
        View view;
        target.commonEmptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'commonEmptyView'", LinearLayout.class);
        // The button is looked up once as a plain view, so the same instance is both cast into the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onViewClicked'");
        target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
        viewRefresh = view;
        // The listener is debounced, so a rapid repeat tap is dropped before doClick forwards it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_backhome, "field 'btn_backhome' and method 'onViewClicked'");
        target.btn_backhome = Utils.castView(view, R.id.btn_backhome, "field 'btn_backhome'", TextView.class);
        viewBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each required lookup throws when the id is missing from the layout, naming the field in
        // the message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        // Only the listeners and this binder's own references are cleared; the target keeps its
        // view fields. The nulled fields mean unbind can run only once.
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewBackHome.setOnClickListener(null);
        viewBackHome = null;
    }

}
