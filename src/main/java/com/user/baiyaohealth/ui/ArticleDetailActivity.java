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

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.net.ApiClient;
import com.user.baiyaohealth.net.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.EventMessage;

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

    public static void start(Context context, String articleId) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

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

    private boolean cancelFavorite() {
        favorite = false;
        setHeadRightIcon(R.drawable.btn_collect);
        updateFavorite(favorite);
        showToast("已取消收藏");
        return true;
    }

    private boolean addFavorite() {
        favorite = true;
        setHeadRightIcon(R.drawable.btn_has_collect);
        updateFavorite(favorite);
        showToast("收藏成功");
        return true;
    }

    private void updateFavorite(boolean isFavorites) {
        ApiClient.setArticleFavorite(articleId, isFavorites, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Runs only after the server accepts the change.
                EventBus.getDefault().post(new EventMessage(4473924));
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_protocol_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The id must be read first, because both requests below use it.
        articleId = getIntent().getStringExtra("articleId");
        setHeadTitle("详情");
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
        wvProtocol.setWebChromeClient(new ProgressChromeClient());
        loadArticle();
        loadExtraInfo();
    }

    private void loadArticle() {
        ApiClient.getArticleDetail(articleId, new ResponseCallback<MyResponse<ArticlesBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<ArticlesBean>> response) {
                ArticlesBean bean = response.body().data;
                final String favorites = bean.getFavorites();
                // True only for the text "true", ignoring case. Null or any other value counts as
                // not a favorite.
                favorite = Boolean.valueOf(favorites);

                wvProtocol.loadUrl(bean.getArticlesLink());

                if (favorite) {
                    setHeadRightIcon(R.drawable.btn_has_collect);
                } else {
                    setHeadRightIcon(R.drawable.btn_collect);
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
        ApiClient.reportArticleView(articleId, new ResponseCallback<MyResponse<ArticlesBean>>() {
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
            Log.d("CustWebClient", wvProtocol.getUrl());
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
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
