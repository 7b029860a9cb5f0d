/*
 * Hosts a web page in a ProgressWebView. One of three start helpers opens it, passing the URL and
 * optionally a title and patient details as extras. initData reads those extras, then initWebView
 * configures settings, installs a WebViewClient, exposes a PayWebBridge to page script, writes
 * cookies through syncCookies and loads the URL. Pages on the launch URL's host stay in the view
 * and receive a token and phone number in localStorage, while other URLs go to an external
 * browser. Payment results arrive as EventBus CodeResult events and are forwarded to the page's
 * nativePayResponse function, and load failures swap the web view for an empty view with refresh
 * and close buttons.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.PayWebBridge;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.ProgressWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineConsultationActivity extends BaseTitleBarActivity implements ProgressWebView.WebViewLoadListener {
    private String logTag = "OfflineConsultation";
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.common_empty_view)
    LinearLayout commonEmptyView;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.btn_backhome)
    TextView btn_backhome;

    private PayWebBridge jsBridge;
    /**
     * The launch URL. It is the first page loaded, the cookie URL in syncCookies, and the
     * reference that isOfflineHost compares every later URL against.
     */
    private String offlineUrl;
    /**
     * idCode and patientName are written as cookies only when both are non-empty; if only one is
     * present, neither is written.
     */
    private String idCode;
    private String patientName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation;
    }

    /**
     * No title extra is set here, so initWebView hides the title bar.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, OfflineConsultationActivity.class);
        intent.putExtra("offlineUrl", url);

        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(context, OfflineConsultationActivity.class);
        intent.putExtra("offlineUrl", url);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    /**
     * All three start helpers use the same extra keys, which initData and initWebView read back.
     */
    public static void startWithPatient(Context context, String url, String title, String idCode, String patientName) {
        Intent intent = new Intent();
        intent.setClass(context, OfflineConsultationActivity.class);
        intent.putExtra("offlineUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("idCode", idCode);
        intent.putExtra("patientName", patientName);

        context.startActivity(intent);
    }

    /**
     * The web view is made visible again because showErrorView hid it. If the reload fails again,
     * the client callbacks hide it again.
     */
    private void reloadPage() {
        webView.setVisibility(View.VISIBLE);
        commonEmptyView.setVisibility(View.GONE);
        webView.reload();
    }

    /**
     * Called before loadUrl so the first request already carries the cookies. The order is: clear
     * every cookie, set the stored h5 cookie pair, set the patient cookies, then flush (or sync
     * below Lollipop) so they are persisted.
     */
    private void syncCookies() {
        // Below Lollipop the CookieSyncManager instance must exist before getInstance().sync() is
        // called at the end of this method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        //设置cookie前先清理所有cookies
        clearCookies(cookieManager);

        String h5CookieName = (String) SpHelper.get(getApplicationContext(), "h5CookieName", "");
        String h5CookieValue = (String) SpHelper.get(getApplicationContext(), "h5CookieValue", "");

        if (!TextUtils.isEmpty(h5CookieName) && !TextUtils.isEmpty(h5CookieValue)) {
            // Both stored values must be non-empty; for example, name "sid" and value "abc" give
            // the cookie "sid=abc" for offlineUrl.
            String cookieValue = h5CookieName + "=" + h5CookieValue;
            cookieManager.setCookie(offlineUrl, cookieValue);
        }

        if (!TextUtils.isEmpty(idCode) && !TextUtils.isEmpty(patientName)) {
            String idCodeValue = "";

            // idCode is written as is, while patientName is URL-encoded as UTF-8, so "a b" becomes
            // "a+b".
            idCodeValue += String.format("canteen-idCode=%s", idCode);

            StringBuilder patientNameBuilder = new StringBuilder();
            try {
                patientNameBuilder.append(String.format("canteen-patientName=%s", URLEncoder.encode(patientName, "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String patientNameValue = patientNameBuilder.toString();

            cookieManager.setCookie(offlineUrl, idCodeValue);
            cookieManager.setCookie(offlineUrl, patientNameValue);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * An empty or missing title extra hides the title bar; otherwise the bar shows the title.
     */
    private void initWebView(String url) {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitleBarVisibility(View.GONE);
        } else {
            setTitleBarVisibility(View.VISIBLE);
            setTitleText(title);
        }

        webView.setVisibility(View.VISIBLE);
        commonEmptyView.setVisibility(View.GONE);

        WebSettings settings = webView.getSettings();
        //支持执行JavaScript
        settings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        //缩放操作
        settings.setSupportZoom(true);  //支持缩放，默认为true。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局

        settings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        settings.setAppCacheEnabled(true);//开启Application cache存储机制
        //安卓网页混合模式：兼容模式，HTTPS页面不加载HTTP的脚本和框架
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after each finished load, but only for pages on the launch host, so the
                // token and phone are written only into that site's localStorage.
                if (!isOfflineHost(url)) {
                    return;
                }

                String phone = (String) SpHelper.get(getApplicationContext(), "userPhone", "");
                String token = AppContext.getInstance().getValue("token");

                // The token and phone are spliced between single quotes inside a script string.
                webView.evaluateJavascript("window.localStorage.setItem('canteen-token','" + token + "');", null);
                webView.evaluateJavascript("window.localStorage.setItem('canteen-phone','" + phone + "');", null);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error, for any request this callback reports, replaces the page with
                // the empty view.
                Log.i(logTag, "onReceivedError: " + " errorCode" + errorCode + "   description: " + description);
                showErrorView();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.i(logTag, "onReceivedHttpError: ");
                // Failing sub-resources are only logged; only a failing main-frame response hides
                // the page.
                if (!request.isForMainFrame()) {
                    //子资源(如favicon.ico)请求加载不到,不作处理,视为加载成功
                    Log.e(logTag, request.getUrl() + " 请求错误" + errorResponse.getStatusCode() + errorResponse.getReasonPhrase());
                } else {
                    showErrorView();
                }
                super.onReceivedHttpError(view, request, errorResponse);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any SSL error; showErrorView is not called here.
                handler.cancel();
                Log.i(logTag, "onReceivedSslError: ");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A report-detail URL is never loaded in place. It opens a confirmation dialog,
                // confirming hands the URL to an external browser, and cancelling does nothing.
                if (url.contains("report/tjReportDetail")) {
                    Log.i(logTag, "shouldOverrideUrlLoading: " + url);
                    DialogUtils.getInstance().showTitleMessageDialog(OfflineConsultationActivity.this, "取消", "确定",
                            "下载报告", "体检报告为pdf文件，部分机型需要将体检报告下载到手机查看。", new DialogUtils.OnDialogActionListener() {
                                @Override
                                public void onButtonConfirmClick() {
                                    openInExternalBrowser(url);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    return true;
                } else {
                    // Every branch returns true, so the WebView never navigates on its own: URLs
                    // on the launch host are loaded explicitly, and all others open externally.
                    if (!isOfflineHost(url)) {
                        openInExternalBrowser(url);
                        return true;
                    }
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new ProgressWebView.ProgressWebChromeClient());
        webView.setOnWebViewLoadListener(this);

        jsBridge = new PayWebBridge(this, webView);

        // Page script reaches the bridge under the name "ynbyAndroid"; the bridge must be added
        // before loadUrl so it is present for the first page.
        webView.addJavascriptInterface(jsBridge, "ynbyAndroid");

        syncCookies();
        webView.loadUrl(url);

    }

    private void showErrorView() {
        webView.setVisibility(View.GONE);
        commonEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false for an empty URL, an empty offlineUrl, or a URL with no host. Otherwise the
     * hosts must match ignoring case. If the base scheme is https, the page must also be https.
     * For example, with base https on host h: http on h gives false and https on h gives true;
     * with base http on h, either scheme on h gives true.
     */
    private boolean isOfflineHost(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(offlineUrl)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(offlineUrl);
        if (page.getHost() == null || !page.getHost().equalsIgnoreCase(base.getHost())) {
            return false;
        }
        return !"https".equalsIgnoreCase(base.getScheme()) || "https".equalsIgnoreCase(page.getScheme());
    }

    /**
     * Removes session cookies, then all cookies, then syncs or flushes so the removal is persisted
     * before new cookies are set.
     */
    public void clearCookies(CookieManager cookieManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookie();
        } else {
            cookieManager.removeSessionCookies(null);
        }

        cookieManager.removeAllCookie();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * 浏览器打开
     */
    public void openInExternalBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Only opens a chooser when some activity can handle the view intent; otherwise it shows a
        // toast instead of starting anything.
        if (intent.resolveActivity(getPackageManager()) != null) {
            //若要根据一个意图解析一个活动。如果一个活动匹配，返回完整的类名，存在，空如果没有活动匹配。
            intent.resolveActivity(getPackageManager());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showMessage("手机需要安装QQ浏览器");
        }
    }

    @Override
    protected void initData() {
        // Missing extras read as null. Only an empty offlineUrl leads to the error view; the
        // patient fields may be absent.
        offlineUrl = getIntent().getStringExtra("offlineUrl");
        idCode = getIntent().getStringExtra("idCode");
        patientName = getIntent().getStringExtra("patientName");

        Log.i(logTag, "H5加载的网址: " + offlineUrl);
        if (!TextUtils.isEmpty(offlineUrl)) {
            initWebView(offlineUrl);
        } else {
            showErrorView();
        }
    }

    @Override
    protected void initView() {
        // Needed for onMessageEvent to receive events; it is balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onWebViewLoaded() {
    }

    @Override
    protected void onDestroy() {
        // The clients are detached and script is disabled before destroy(), and the field is
        // nulled so the destroyed view is not reused.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history; only when there is none does the activity handle the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();   //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_refresh, R.id.btn_backhome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                reloadPage();
                break;
            case R.id.btn_backhome:
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread because loadUrl must run on the UI thread. Code 8995 sends
     * 'success', 13364 sends 'fail', and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult result) {
        if (result.getCode() == 8995) {
            webView.loadUrl("javascript:nativePayResponse('success')");
        } else if (result.getCode() == 13364) {
            webView.loadUrl("javascript:nativePayResponse('fail')");
        }
    }
}
