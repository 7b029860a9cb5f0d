/*
 * Binds QueryReportWebViewActivity's webView field to the ProgressWebView with id report_web_view;
 * no listeners are set, so unbind has nothing to release.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ProgressWebView;

public class QueryReportWebViewActivity_ViewBinding implements Unbinder {

    public QueryReportWebViewActivity_ViewBinding(QueryReportWebViewActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.report_web_view, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
    }

}
