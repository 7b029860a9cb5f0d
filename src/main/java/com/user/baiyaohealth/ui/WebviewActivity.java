/*
 * Built-in web page viewer. start passes a URL as the netUrl extra, and initData sets the title,
 * configures the WebView and loads that URL. An inner chrome client drives the progress bar while
 * the page loads. The title is set in initData, so initTitle stays empty.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

/**
 * 内置WebView页面
 */
public class WebviewActivity extends BaseTitleBarActivity {


    @BindView(R.id.wv_protocol)
    WebView wvProtocol;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;//进度条




    public static void start(Context context, String netUrl){
        Intent intent = new Intent();
        intent.setClass(context, WebviewActivity.class);
        intent.putExtra("netUrl", netUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_protocol_layout;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        setTitleText("详情");
        // 启用支持JavaScript
        WebSettings settings = wvProtocol.getSettings();
        // Enables JavaScript, automatic window opening, a wide viewport with overview mode,
        // single-column layout, and pinch zoom without on-screen buttons, so remote pages are
        // scaled to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);//隐藏缩放按钮
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        wvProtocol.setWebViewClient(new WebViewClient());
        wvProtocol.setWebChromeClient(new ChromeClient());
        String netUrl = getIntent().getStringExtra("netUrl");

        wvProtocol.loadUrl(netUrl);
    }

    /**
     * This is a non-static inner class so it can reach the activity's bound WebView and progress
     * bar.
     */
    public class ChromeClient extends WebChromeClient{
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only the current URL is logged, and the received page title is not shown anywhere.
            Log.d("CustWebClient",wvProtocol.getUrl());
        }
        //Progress loading
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            webProgressBar.setProgress(newProgress);
            // At 100 the bar is hidden, and any lower value, such as 40 on a following load, makes
            // it visible again.
            if(newProgress==100){
                webProgressBar.setVisibility(View.GONE);
            }else{
                webProgressBar.setVisibility(View.VISIBLE);
                webProgressBar.setProgress(newProgress);
            }
        }
    }
}
