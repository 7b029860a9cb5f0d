/*
 * start passes the URL as the "url" extra. initData configures the bound web view, keeps link
 * navigation inside it and loads that URL, and onDestroy releases the view.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.widget.ProgressWebView;

/**
 * Shows a report page that an H5 page asks to open (PayWebBridge.openExternalUrl). Links stay in
 * this web view and Back walks its history first.
 */
public class QueryReportWebViewActivity extends BaseTitleBarActivity {
    @BindView(R.id.report_web_view)
    ProgressWebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, QueryReportWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.query_report_web_view_activity;
    }

    @Override
    protected void initView() {
        setTitleText("报告查询");
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays a page out at its meta-viewport width and first
        // zooms out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link in this view instead of
                // handing it to an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new ProgressWebView.ProgressWebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history until none is left, then falls through to the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super so the web view's resources are freed as the screen goes away.
        webView.destroy();
        super.onDestroy();
    }
}
