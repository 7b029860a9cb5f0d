/*
 * Shows the user's collected articles in a paged list. Both loadData and the refresh event call
 * requestCollectList, which fetches page mPageIndex, passes the rows to the base list through
 * setListData, and then chooses the empty view or the content view from what the adapter holds.
 * getTitleText also does the setup: it adds a top margin to the list and subscribes to EventBus,
 * and onDestroy unsubscribes. Tapping an item opens that article's detail page.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.adapter.CollectArticleAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectArticleActivity extends BaseRecyclerViewActivity implements CollectArticleAdapter.ItemClickListener {


    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyCollectArticleActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The base class calls this for the title, and it also serves as the setup hook. The list
     * margin and the EventBus registration happen here, and onDestroy undoes the registration.
     */
    @Override
    protected String getTitleText() {
        //列表顶部留出10dp的间距
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mListLayout.getLayoutParams());
        params.setMargins(0, DensityUtil.dip2px(this, 10.0F), 0, 0);
        mListLayout.setLayoutParams(params);

        EventBus.getDefault().register(this);

        return "我的收藏";
    }

    @Override
    protected void loadData() {
        requestCollectList();
    }

    /**
     * Runs on the main thread. Only an event whose code is 4473924 reloads the list; any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //收到刷新事件时重新加载收藏列表
        if (event.getCode() == 4473924) {
            requestCollectList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestCollectList() {
        ApiClient.getCollectArticles(mPageIndex, new ResponseCallback<MyResponse<List<ArticlesBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ArticlesBean>>> response) {
                List<ArticlesBean> infoData  = response.body().data;
                setListData(infoData);

                // Counts what the adapter holds after setListData, not the response list. So the
                // empty view appears only when the adapter ends up with no rows.
                if (mAdapter.getData().size() == 0) {
                    showEmptyView("您还没有收藏的内容～", R.drawable.empty_collect);
                } else {
                    showContentView();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        CollectArticleAdapter adapter = new CollectArticleAdapter(this);
        return adapter;
    }

    @Override
    public void onItemClick(ArticlesBean bean) {
        // The guId becomes a string by being joined to an empty string before it is passed to the
        // detail page.
        ArticleDetailActivity.start(mContext, "" + bean.getGuId());
    }
}
