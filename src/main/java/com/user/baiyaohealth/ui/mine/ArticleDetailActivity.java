/*
 * Opens an article by the id passed to start, fetches its details to learn the page link and
 * favorite state, and shows that page in a WebView with a progress bar. initView reads the id,
 * configures the WebView, then starts the detail request and a second request with the same id.
 * The favorite field is shared state: the detail response sets it, taps on the title bar's right
 * icon flip it, and updateFavorite sends it to the server. When that request succeeds, an event is
 * posted on the default EventBus.
 */
package com.user.baiyaohealth.ui.mine;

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

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an article in a WebView and lets the user add or remove it from favorites.
 */
public class ArticleDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.wv_protocol)
    WebView wvProtocol;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;

    private boolean favorite;

    private String articleId;

    /**
     * Builds an explicit intent that carries the id under "articleId", the same key initView reads
     * back. A null id is passed along unchanged and reaches both requests.
     */
    public static void start(Context context, String articleId) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    /**
     * favorite starts false until the detail response arrives, so a tap before then always takes
     * the add branch.
     */
    @Override
    public void onHeadRightIvClick(View v) {
        super.onHeadRightIvClick(v);
        // The icon and toast change at once, before the server answers, and a failed request does
        // not undo them.
        if (favorite) {
            cancelFavorite();
        } else {
            addFavorite();
        }
    }

    /**
     * Clears the flag before calling updateFavorite, so the request carries false.
     */
    private boolean cancelFavorite() {
        favorite = false;
        setHeadRightIvImage(R.drawable.btn_collect);
        updateFavorite(favorite);
        showToast("已取消收藏");
        return true;
    }

    /**
     * Sets the flag first so that updateFavorite sends true.
     */
    private boolean addFavorite() {
        favorite = true;
        setHeadRightIvImage(R.drawable.btn_has_collect);
        updateFavorite(favorite);
        showToast("收藏成功");
        return true;
    }

    /**
     * Sends the absolute state rather than asking the server to toggle. The server keeps whichever
     * value its last handled request carried.
     */
    private void updateFavorite(boolean isFavorites) {
        HealthApi2.favoriteArticle(articleId, isFavorites, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Runs only after the server accepts the change.
                EventBus.getDefault().post(new CodeResult<>(4473924));
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain wv_protocol and web_progressBar, because the view binding
        // requires both and fails without them.
        return R.layout.user_protocol_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The id must be read first, because both requests below use it.
        articleId = getIntent().getStringExtra("articleId");
        setTitleText("详情");
        WebSettings settings = wvProtocol.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);

        // Without a WebViewClient, links would open outside the app instead of in this WebView.
        wvProtocol.setWebViewClient(new WebViewClient());
        // The chrome client is attached before loadArticle, so progress updates reach the bar from
        // the first page load.
        wvProtocol.setWebChromeClient(new ProgressChromeClient());
        loadArticle();
        // Both requests start together, and nothing orders their responses relative to each other.
        loadExtraInfo();
    }

    private void loadArticle() {
        HealthApi2.getArticleDetail(articleId, new TokenCallback<MyResponse<ArticlesBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<ArticlesBean>> response) {
                ArticlesBean bean = response.body().data;
                final String favorites = bean.getFavorites();
                // True only for the text "true", ignoring case. Null or any other value counts as
                // not a favorite.
                favorite = Boolean.valueOf(favorites);

                wvProtocol.loadUrl(bean.getArticlesLink());

                // Overwrites the icon with the server's value, so a tap made before this response
                // arrived is replaced on screen.
                if (favorite) {
                    setHeadRightIvImage(R.drawable.btn_has_collect);
                } else {
                    setHeadRightIvImage(R.drawable.btn_collect);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The response is ignored, so this request never affects the screen.
     */
    private void loadExtraInfo() {
        HealthApi2.markArticleRead(articleId, new TokenCallback<MyResponse<ArticlesBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<ArticlesBean>> response) {

            }
        });
    }

    /**
     * WebChromeClient进行辅助（主要帮助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等）
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Logs the WebView's current URL each time a page title arrives; the title argument is
            // not used.
            Log.d("CustWebClient", wvProtocol.getUrl());
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100. The bar hides only at exactly 100 and shows again for
            // any lower value, so a new page load brings it back.
            webProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                webProgressBar.setVisibility(View.GONE);
            } else {
                webProgressBar.setVisibility(View.VISIBLE);
                webProgressBar.setProgress(newProgress);
            }
        }
    }
}
