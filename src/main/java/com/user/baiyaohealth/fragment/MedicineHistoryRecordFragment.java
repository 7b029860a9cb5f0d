/*
 * Shows the user's blood sugar medicine history as a paged list with pull-to-refresh and
 * load-more. A refresh resets pageIndex to 1 and sets refreshing, and a load-more advances the
 * page and clears it. requestData then fetches 15 records, and setListData reads refreshing to
 * replace or append the adapter's items. onComplete stops both indicators and clears refreshing.
 * Becoming visible triggers an automatic refresh. Picking medicines in the adapter posts them on
 * EventBus and closes the host activity.
 */
package com.user.baiyaohealth.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MedHisRecordAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SugarMedicineHistoryBean;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.CommonEmptyView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Listens both to the refresh layout's pull and load-more gestures and to the adapter's medicine
 * selection.
 */
public class MedicineHistoryRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, MedHisRecordAdapter.OnMedicineSelectListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_empty)
    CommonEmptyView common_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MedHisRecordAdapter adapter;
    /**
     * 1-based page number sent with each request; it is reset to 1 by a refresh and incremented by
     * each load-more.
     */
    private int pageIndex = 1;
    /**
     * When true, the next result replaces the whole list rather than being appended; it starts
     * true so the first load replaces.
     */
    private boolean refreshing = true;

    public static MedicineHistoryRecordFragment newInstance() {
        return new MedicineHistoryRecordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medicine_history_record;
    }

    @Override
    public void initData() {
    }

    private void requestData() {
        // Asks for 15 records of page pageIndex; the callback updates the list, the empty view and
        // both refresh indicators.
        HealthApi.listSugarMedicineHistory(15, pageIndex, new TokenCallback<MyResponse<List<SugarMedicineHistoryBean>>>() {
            @Override
            public void onFinish() {
                onComplete();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<SugarMedicineHistoryBean>>> response) {
                List<SugarMedicineHistoryBean> data = response.body().data;
                setListData(data);
                // The check covers every item the adapter holds, not just this page, so a
                // load-more that returns nothing keeps the list showing.
                if (adapter.getItems().size() == 0) {
                    setEmptyType("暂无记录，请添加用药", R.drawable.med_his_empty);
                } else {
                    common_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        adapter = new MedHisRecordAdapter(getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Ends both indicators whichever gesture started the request, and leaves refreshing false
     * until the next onRefresh.
     */
    protected void onComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshing = false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After page 1 has loaded, this asks for page 2, and the result is appended because
        // refreshing is false.
        pageIndex++;
        refreshing = false;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting from page 1 with refreshing true makes setListData clear the old items before
        // adding the new ones.
        pageIndex = 1;
        refreshing = true;
        requestData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because the layout field is set only once views are bound; this stops a spinner
        // left running when the screen goes away.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void setEmptyType(String msg, int iconRes) {
        common_empty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        common_empty.showEmpty(msg, iconRes);
    }

    /**
     * A replace also resets the no-more-data flag, and an append ends the load-more spinner. A
     * page of zero records then switches load-more off, while a null list does not.
     */
    protected void setListData(List<SugarMedicineHistoryBean> list) {
        if (refreshing) {
            adapter.clearItems();
            adapter.appendItems(list);
            refreshLayout.finishRefresh();
            // Re-enables load-more after an earlier empty page had switched it off.
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.appendItems(list);
            refreshLayout.finishLoadMore();
        }

        if (list != null && list.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // autoRefresh is posted to the current thread's looper so it runs after this call returns;
        // it shows the spinner and fires onRefresh through the listener.
        if (isVisibleToUser && getUserVisibleHint()) {
            new Handler().post(new Runnable() {
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    public void onMedicinesSelected(List<CustomMedicineBean> customMedicineBeans) {
        // Sends the chosen medicines to EventBus subscribers under code 160370, then closes the
        // host activity.
        EventBus.getDefault().post(new CodeResult<List<CustomMedicineBean>>(160370, customMedicineBeans));
        getActivity().finish();
    }
}
