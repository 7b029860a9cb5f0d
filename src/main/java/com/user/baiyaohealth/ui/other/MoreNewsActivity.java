/*
 * Shows a list of articles. Each loadData call requests the page given by the base class's
 * pageIndex, with "2" as the second argument. The returned list goes to handleListData, and the
 * empty state or the content is shown depending on whether the adapter has any items afterwards.
 */
package com.user.baiyaohealth.ui.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MoreNewsAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class MoreNewsActivity extends BaseRecyclerViewActivity {

    @Override
    protected String getPageTitle() {
        // Pull-to-refresh is turned on here, inside the title callback, whenever the base class
        // asks for the title.
        refreshLayout.setEnableRefresh(true);
        return "医药资讯";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MoreNewsAdapter();
    }

    @Override
    protected void loadData() {
        HealthApi2.getArticleInformation(pageIndex, "2", new TokenCallback<MyResponse<List<ArticlesBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ArticlesBean>>> response) {
                List<ArticlesBean> list = response.body().data;
                handleListData(list);
                // Checked after handleListData, so the decision depends on what the adapter holds
                // once the returned page has been handled.
                if (adapter.getData().size() == 0) {
                    showEmpty("暂无更多文章", R.drawable.ic_no_message);
                } else {
                    showContent();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
