/*
 * Shows a medical record web page from the "netUrl" intent extra in a WebView with JavaScript,
 * zoom and overview layout turned on. Before loading, it clears all WebView cookies and sets at
 * most one cookie for that URL, built from a name and value kept in SpHelper. Progress updates
 * drive a progress bar that hides when loading finishes.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.SpHelper;

public class CaseWebviewActivity extends BaseTitleBarActivity{
    @BindView(R.id.webProgressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.wvProtocol)
    WebView wvProtocol;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail_web;
    }


    @Override
    protected void initView() {
        // The value read here is not stored; the title bar's right text is hidden.
        getIntent().getStringExtra("hospitalName");
        setRightTextVisible(false);
        WebSettings webSettings = wvProtocol.getSettings();
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //是否允许JS弹框
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 使用广泛视图和预览视图
        webSettings.setUseWideViewPort(true);
        //完全缩小到屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩小按钮是否显示
        webSettings.setDisplayZoomControls(false);
        // 是否可访问本地文件
        webSettings.setAllowFileAccess(true);
        // 是否使用内置缩放机制
        webSettings.setBuiltInZoomControls(true);
        // 开启对缩放的支持
        webSettings.setSupportZoom(true);
        //开启概览模式
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView; the chrome client only
        // reports progress.
        wvProtocol.setWebViewClient(new WebViewClient());
        wvProtocol.setWebChromeClient(new ProgressChromeClient());
        // Despite its name, this variable holds the page URL from the "netUrl" extra. The cookie
        // must be set before loadUrl so the first request carries it.
        String medicalRecordId = getIntent().getStringExtra("netUrl");
        syncCookies(medicalRecordId);
        wvProtocol.loadUrl(medicalRecordId);
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again, so it shows up
            // once more if a new page starts loading.
            webProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                webProgressBar.setVisibility(View.GONE);
            } else {
                webProgressBar.setVisibility(View.VISIBLE);
                webProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }

    private void syncCookies(String url) {
        // Before Lollipop, CookieSyncManager must be created before cookies are changed, and its
        // sync pushes them to the WebView. From Lollipop on, CookieManager.flush does this
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this);
        }
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        // Clearing first means only the stored cookie remains, so one from an earlier session or
        // user is not sent along with it.
        clearCookies(manager);

        String name = (String) SpHelper.get(getApplicationContext(), "h5CookieName", "");
        String value = (String) SpHelper.get(getApplicationContext(),"h5CookieValue", "");
        // The cookie is set only when both the stored name and value are non-empty; otherwise the
        // page loads with no cookies at all.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            StringBuilder builder = new StringBuilder();
            builder.append(name).append("=").append(value);
            manager.setCookie(url, builder.toString());
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            manager.flush();
        }
    }

    /**
     * Removes session cookies, then all cookies, using the API each Android version provides, and
     * syncs or flushes the result so the change reaches the WebView's store.
     */
    public void clearCookies(CookieManager manager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            manager.removeSessionCookie();
        } else {
            manager.removeSessionCookies(null);
        }

        manager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}
