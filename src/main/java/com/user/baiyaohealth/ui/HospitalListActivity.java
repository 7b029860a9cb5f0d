/*
 * Shows a paged hospital list. loadData sends a first-page or a next-page request depending on the
 * inherited isRefreshing flag, and a() advances pageIndex before it calls loadData. Each request
 * passes the page data to setData only when the response code is 1000, and finishLoading runs in
 * onFinish.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.a.j;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.HospitalListAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class HospitalListActivity extends BaseRecyclerViewActivity {

    /**
     * Static launcher; the activity needs no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HospitalListActivity.class);
        context.startActivity(intent);
    }

    /**
     * A refresh and a load-more both ask for pageSize items. Both use the same pageIndex
     * counter.
     */
    private final int pageSize = 10;
    /**
     * Zero-based. loadFirstPage resets it to 0, and a() is the only place that increments it.
     */
    private int pageIndex;
    private final int loadMoreSize = 20;

    private void loadFirstPage() {
        // Resetting here means that a refresh after several load-mores (say pageIndex 3) starts
        // again at page 0, and the next load-more asks for page 1.
        pageIndex = 0;
        ApiClient.request(pageIndex, pageSize, new ResponseCallback<MyResponse<List<HospitalBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                MyResponse<List<HospitalBean>> model = response.body();
                // Any other code drops the data, but onFinish still calls finishLoading either
                // way.
                if (model.success == 1000) {
                    List<HospitalBean> modelList = model.data;
                    setData(modelList);
                }
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    private void loadNextPage() {
        //加载更多与刷新每页条数相同
        ApiClient.request(pageIndex, pageSize, new ResponseCallback<MyResponse<List<HospitalBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                MyResponse<List<HospitalBean>> model = response.body();
                if (model.success == 1000) {
                    List<HospitalBean> modelList = model.data;
                    setData(modelList);
                }
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    @Override
    protected void loadData() {
        if (isRefreshing) {
            //下拉刷新只加载第1页
            loadFirstPage();
        } else {
            loadNextPage();
        }
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // The page is advanced and isRefreshing cleared before loadData, so the call routes to
        // loadNextPage. For example, the first load-more after a refresh requests pageIndex 1 with
        // size 10.
        pageIndex++;
        isRefreshing = false;
        loadData();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new HospitalListAdapter(this);
    }

    @Override
    protected String getTitleText() {
        return "预约挂号";
    }
}
