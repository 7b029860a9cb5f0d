/*
 * Binds WebviewActivity's WebView and progress bar from the inflated layout; both are required, so
 * a missing id or wrong view type throws an exception before initView uses them.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    target.wvProtocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wvProtocol'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
