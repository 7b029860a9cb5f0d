/*
 * Shows the journal list from one request with no paging. A scroll listener removes the adapter's
 * row selection once the selected row has scrolled off screen. After data arrives, either an
 * empty-state message or the list is shown. The adapter is created in createAdapter and kept in a
 * field, because both the listener and the reply handler read its selection and items.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.JournalDataAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.JournalDataBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;

import java.util.List;

public class JournalDataFragment extends BaseListFragment {

    /**
     * The adapter instance also returned to the base class; both the scroll listener and
     * requestData read it.
     */
    private JournalDataAdapter adapter;

    public static JournalDataFragment newInstance(String type) {
        JournalDataFragment fragment = new JournalDataFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Kept in a field because the base class only receives it as a BaseRecyclerAdapter.
        adapter = new JournalDataAdapter(getActivity());
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        AnalyticsUtil.onEvent("A020101");
        // Load-more is off, so each requestData replaces the whole list.
        setNeedLoadMore(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops or starts settling, a selected row lying outside the range
                // from findFirstVisibleItemPosition() to findLastVisibleItemPosition() loses its selection. -1 means nothing is selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //滑动停止或惯性滑动时
                    int mark = adapter.getSelectedPosition();
                    // The visible range is checked only when a row is selected.
                    if (mark != -1) {
                        int startPosition = layoutManager.findFirstVisibleItemPosition();  //可见item的起始位置
                        int endPosition = layoutManager.findLastVisibleItemPosition();    //可见item的结束位置
                        boolean result = (mark >= startPosition && mark <= endPosition);
                        if (!result) {
                            //不在当前屏幕中
                            adapter.clearSelection();
                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void requestData() {
        HealthApi2.getJournalList(new TokenCallback<MyResponse<List<JournalDataBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<JournalDataBean>>> response) {
                List<JournalDataBean> mList = response.body().data;
                setListData(mList);
                // Decided from the adapter's item count after setListData, not from mList
                // directly.
                if (adapter.getItems().size() == 0) {
                    // Empty-state text and icon shown instead of the list.
                    setEmptyType("您还没有近7天的日志～", R.mipmap.bg_health_default);
                } else {
                    hideEmpty();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
