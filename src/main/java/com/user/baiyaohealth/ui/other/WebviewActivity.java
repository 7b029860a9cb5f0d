/*
 * Shows a web page in an embedded WebView, taking its address from the netUrl extra that start
 * puts on the launching intent. initView sets up JavaScript, zoom and overview-mode layout,
 * installs the clients and then loads the page, while ProgressChromeClient drives the progress bar
 * and hides it once loading reaches 100.
 */
package com.user.baiyaohealth.ui.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class WebviewActivity extends BaseTitleBarActivity {

    @BindView(R.id.wv_protocol)
    WebView wvProtocol;

    @BindView(R.id.web_progress_bar)
    ProgressBar webProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.webview_activity;
    }

    public static void start(Context context, String url){
        Intent intent = new Intent();
        intent.setClass(context, WebviewActivity.class);
        // The key must match the one read in initView; if the extra is absent, getStringExtra
        // returns null and that null reaches loadUrl.
        intent.putExtra("netUrl", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("详情");
        WebSettings settings = wvProtocol.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport with overview mode zooms the page out to fit the screen width; built-in
        // zoom stays on while its on-screen buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);



        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        wvProtocol.setWebViewClient(new WebViewClient());
        wvProtocol.setWebChromeClient(new ProgressChromeClient());

        String netUrl = getIntent().getStringExtra("netUrl");
        wvProtocol.loadUrl(netUrl);
    }

    @Override
    protected void initData() {
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            webProgressBar.setProgress(newProgress);// 设置进度值
            // Progress runs from 0 to 100; a value such as 40 keeps the bar visible at 40, and 100
            // hides it.
            if (newProgress == 100) {
                webProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                webProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                webProgressBar.setProgress(newProgress);//设置进度值
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            String url = wvProtocol.getUrl();
        }
    }
}
