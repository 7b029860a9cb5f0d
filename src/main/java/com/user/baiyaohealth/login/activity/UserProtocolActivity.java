/*
 * Loads one of three web pages, chosen by the "type" extra, into a WebView and sets a matching
 * title. Any other type leaves the URL empty and the title unchanged. The inner chrome client
 * drives the progress bar from load progress and hides it at 100. Pages that raise an SSL error
 * are cancelled.
 */
package com.user.baiyaohealth.login.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class UserProtocolActivity extends BaseTitleBarActivity {
    @BindView(R.id.wv_protocol)
    WebView wvProtocol;
    @BindView(R.id.web_progress_bar)
    ProgressBar webProgressBar;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the first page.
        int type = getIntent().getIntExtra("type", 0);
        String url = "";
        if (type == 0) {
            setTitleText("用户协议");
            url = "https://www.wellness.example/wxapp/healthProtocol.html";
        } else if (type == 1) {
            setTitleText("隐私政策");
            url = "https://www.wellness.example/wxapp/healthPrivacy.html";
        } else if (type == 2) {
            setTitleText("VIP特殊权利");
            url = "https://www.wellness.example/wxapp/vip.html";
        }
        WebSettings settings = wvProtocol.getSettings();
        // JavaScript is on, and wide viewport with overview mode makes the page fit the screen
        // width.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);//缩放工具栏
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setBuiltInZoomControls(true);//支持缩放功能
        settings.setSupportZoom(true); // 支持缩放功能
        settings.setLoadWithOverviewMode(true);
        // Cancelling the handler stops the load on any SSL certificate error.
        wvProtocol.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        wvProtocol.setWebChromeClient(new WebViewChromeClient());
        wvProtocol.loadUrl(url);
    }

    /**
     * Starts the screen with the type that selects the page: 0, 1 or 2.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, UserProtocolActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Declared as an inner class so it can reach the activity's webProgressBar.
     */
    public class WebViewChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            webProgressBar.setProgress(progress);//设置进度值
            // The bar hides at 100 and is shown again for any lower value, for example when a new
            // page starts loading.
            if (progress == 100) {
                webProgressBar.setVisibility(View.GONE); //加载完网页进度条消失
            } else {
                webProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                webProgressBar.setProgress(progress);//设置进度值
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {//网页标题
            String url = wvProtocol.getUrl();
        }
    }
}
