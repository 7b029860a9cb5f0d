/*
 * Shows the user's collected articles as a paged list built on BaseRecyclerViewActivity, which
 * supplies the refresh layout, adapter, pageIndex and handleListData. loadData fetches the current
 * page, and the result decides between the empty state and the content. Tapping an article opens
 * its detail screen. A CodeResult event with code 4473924 reloads the current page.
 */
package com.user.baiyaohealth.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CollectArticleAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectArticleActivity extends BaseRecyclerViewActivity implements CollectArticleAdapter.ArticleClickListener {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CollectArticleAdapter(this);
    }

    @Override
    protected String getPageTitle() {
        // Building new FrameLayout params from the existing ones copies the width and height; a
        // 10-dp top margin is then added.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(refreshLayout.getLayoutParams());
        params.setMargins(0,DensityUtil.dp2px(this,10.0F), 0, 0);
        refreshLayout.setLayoutParams(params);
        // EventBus registration happens here, as a side effect of supplying the title, and is
        // undone in onDestroy.
        EventBus.getDefault().register(MyCollectArticleActivity.this);
        return "我的收藏";
    }

    @Override
    protected void loadData() {
        loadCollectedArticles();
    }

    private void loadCollectedArticles() {
        // pageIndex belongs to the base class, so the same call serves the first load, later pages
        // and the event-driven reload.
        HealthApi2.getArticleList(pageIndex, new TokenCallback<MyResponse<List<ArticlesBean>>>() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<List<ArticlesBean>>> response) {
                List<ArticlesBean> list = response.body().data;
                handleListData(list);
                // Checked after handleListData, so the empty state shows only when the adapter
                // holds no articles at all, not when a later page comes back empty.
                if (adapter.getData().size() == 0) {
                    showEmpty("暂无收藏", R.drawable.empty_collect);
                } else {
                    showContent();
                }
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyCollectArticleActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onArticleClick(ArticlesBean article) {
        // Concatenating with an empty string turns the id into text, so 42 becomes "42".
        ArticleDetailActivity.start(context, article.getGuId()+"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MyCollectArticleActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult){
        if(codeResult.getCode() == 4473924){
            loadCollectedArticles();
        }
    }
}
