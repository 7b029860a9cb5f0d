package com.user.baiyaohealth.tim.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseFragment;

import java.util.List;

/**
 * A pull-to-refresh list fragment. requestData runs on the first show and on each pull, and its
 * result comes back through setListData (or onComplete alone on failure). With isNeedLoadMore,
 * a pull-up asks requestData again and the next setListData appends.
 */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements OnRefreshLoadMoreListener {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private boolean mLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recyclerview;
    }

    @Override
    public void initView(View root) {
        mRefreshLayout = root.findViewById(R.id.refreshLayout);
        mRecyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        mAdapter = getRecyclerAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableLoadMore(isNeedLoadMore());
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        requestData();
    }

    public abstract boolean isNeedLoadMore();

    protected abstract void requestData();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getRecyclerAdapter();

    /** Inflates a layout (e.g. a header) with the list's layout params. */
    protected View createView(int layoutRes) {
        return LayoutInflater.from(mContext).inflate(layoutRes, mRecyclerView, false);
    }

    /** Replaces the list, or appends after a pull-up; an empty page ends loading more. */
    protected void setListData(List<T> list) {
        boolean empty = list == null || list.isEmpty();
        boolean noMore = mLoadingMore && empty;
        if (!mLoadingMore) {
            mAdapter.setList(list);
        } else if (!empty) {
            mAdapter.addData(list);
        }
        onComplete();
        if (noMore) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    protected void onComplete() {
        mLoadingMore = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mLoadingMore = false;
        requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mLoadingMore = true;
        requestData();
    }
}
