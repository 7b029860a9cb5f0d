/*
 * Finds the activity's web view and progress bar by id in the given root view and stores them in
 * its fields. A missing or mistyped view makes the lookup fail, and unbind clears nothing.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseWebviewActivity_ViewBinding implements Unbinder {
  public CaseWebviewActivity_ViewBinding(CaseWebviewActivity target, View source) {
    target.wvProtocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wvProtocol'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.webProgressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {}
}
