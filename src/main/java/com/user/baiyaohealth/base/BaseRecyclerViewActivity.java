/*
 * Paged list screen. initView finds the refresh layout, list and empty view, and initData attaches
 * the adapter and listeners and starts a first refresh. Pull-to-refresh resets pageIndex to 1 and
 * sets isRefresh, while load-more advances pageIndex; both then call the subclass's loadData,
 * which passes each page to handleListData. isRefresh decides whether rows are replaced or
 * appended, and hasMore, which the subclass sets, gates further page requests.
 */
package com.user.baiyaohealth.base;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.List;

public abstract class BaseRecyclerViewActivity<T> extends BaseTitleBarActivity implements OnRefreshLoadMoreListener, OnItemClickListener {
    protected RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    private CommonEmptyView emptyView;
    protected boolean isRefresh;
    /**
     * Starts true, so load-more is allowed until a subclass calls setHasMore(false).
     */
    private boolean hasMore = true;
    /**
     * One-based page number. onRefresh sets it to 1 and onLoadMore increments it before loadData
     * runs, so loadData reads the page it should fetch.
     */
    protected int pageIndex = 1;


    @Override
    public int getContentLayoutId() {
        return R.layout.base_recycler_view_activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }


    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    protected abstract String getPageTitle();

    protected abstract void loadData();


    public boolean isHasMore() {
        return hasMore;
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected void finishRefreshAndLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Also clears any no-more-data state, so the footer can load again after this call.
        refreshLayout.setNoMoreData(false);
        isRefresh = false;
    }


    public void showEmpty(String emptyHint, int type) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setEmptyHint(emptyHint, type);
    }

    /**
     * 一般异常信息处理
     *
     * @param errorType  类型
     * @param tip        文字描述
     * @param onReloadLC 处理监听器
     */
    public void showEmptyWithAction(String hint, int errorType, String tip, View.OnClickListener onReloadLC) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setEmptyHint(hint, errorType);
        emptyView.setReloadAction(tip, onReloadLC);
    }

    /**
     * Example: a refresh that returns 10 items replaces the rows and, while hasMore is true, lets
     * the footer load more. A load-more of 5 items appends them. A null list counts as size 0.
     */
    protected void handleListData(List<T> list) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
            if (isHasMore()) {
                refreshLayout.setNoMoreData(false);
            }
        } else if (size > 0) {
            adapter.addData(list);
            refreshLayout.finishLoadMore();
        }

        // This check runs after both branches, so a refresh that returns nothing also ends with
        // the footer marked as having no more data.
        if (size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void initData() {
        setTitleText(getPageTitle());
        adapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // Posting delays the first refresh to a later main-thread message. By then the refresh
        // listener below is registered, so the triggered refresh reaches onRefresh and loadData.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                autoRefresh();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (CommonEmptyView) findViewById(R.id.common_error_layout);
    }

    public void onButtomItemClick(View view) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With hasMore false the page number stays as it is and the footer only shows that there
        // is no more data.
        if (isHasMore()) {
            pageIndex++;
            isRefresh = false;
            loadData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isRefresh = true;
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any refresh animation still running when the screen stops.
        refreshLayout.finishRefresh();
    }


    /**
     * 重置信息
     */
    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
