package com.user.baiyaohealth.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.List;

/**
 * Paged list of T items. requestData loads page (from 1) and passes the items to setListData,
 * which replaces the list after a refresh and appends after a load-more. The layout (the list
 * layout of BaseRecyclerViewActivity by default) holds refreshLayout, recyclerView and
 * common_error_layout.
 */
public abstract class BaseListFragment<T> extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected BaseRecyclerAdapter<T> adapter;
    protected int page = 1;
    /**
     * True while the list being loaded replaces the shown one.
     */
    protected boolean refreshing = true;
    private boolean needLoadMore = true;
    private CommonEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_activity;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.common_error_layout);
    }

    @Override
    public void initData() {
        adapter = createAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    protected abstract BaseRecyclerAdapter createAdapter();

    protected void requestData() {
    }

    @Override
    public void refresh() {
        page = 1;
        refreshing = true;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (needLoadMore) {
            page++;
            refreshing = false;
            requestData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
        refreshLayout.setEnableLoadMore(needLoadMore);
    }

    /**
     * A null or empty page also tells the layout that there is nothing more to load.
     */
    public void setListData(List<T> list) {
        if (refreshing) {
            adapter.clearItems();
            adapter.addItems(list);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addItems(list);
            refreshLayout.finishLoadMore();
        }
        if (list == null || list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    protected void onRequestFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshing = false;
    }

    public void setEmptyType(String message, int drawableRes) {
        recyclerView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyContent(message, drawableRes);
        }
    }

    public void hideEmpty() {
        recyclerView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {
    }
}
