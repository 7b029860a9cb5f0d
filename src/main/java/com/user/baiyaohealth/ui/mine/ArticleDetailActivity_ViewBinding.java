/*
 * Looks up the required WebView and ProgressBar by id in the inflated layout and assigns them to
 * the article activity's fields. unbind nulls both fields and the target, and it returns early if
 * it has already run.
 */
package com.user.baiyaohealth.ui.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    target.wvProtocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wvProtocol'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a repeat call does nothing.
    if (target == null) {
      return;
    }
    target.wvProtocol = null;
    target.webProgressBar = null;
    target = null;
  }
}
