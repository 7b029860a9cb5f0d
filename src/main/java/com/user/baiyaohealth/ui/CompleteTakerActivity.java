/*
 * Shows a paged list of completed prescriptions, 15 per page, using the base recycler activity's
 * adapter and loading hooks. Each loadData call asks for the next page, adds the rows on success
 * and switches between an empty view and the list. Tapping a row opens that prescription's detail
 * screen by its guid.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.CompleteTakerAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompleteTakerActivity extends BaseRecyclerViewActivity<TakerBean> {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompleteTakerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("showCount", "15");
        // Post-increment sends the current page number and then advances it, so the next load asks
        // for the following page. Starting at 1, the calls send 1, 2, 3 and so on.
        map.put("currentPage", page++ + "");
        // The search and order types are fixed values, so this screen always asks for the same
        // category and order.
        map.put("searchType", "ywc");
        map.put("orderType", "1");

        ApiClient.getTakerList(map, new ResponseCallback<MyResponse<List<TakerBean>>>() {

            public void onSuccess(Response<MyResponse<List<TakerBean>>> response) {
                MyResponse<List<TakerBean>> body = response.body();
                if (body.success == 1000) {
                    List<TakerBean> list = body.data;
                    addItems(list);
                }
                // Checked after every response, including failures, so the empty view appears only
                // when no rows have been loaded on any page so far.
                if (mAdapter.getData().size() == 0) {
                    showEmptyView("您还没有相关的处方～", R.drawable.empty_chufang);
                } else {
                    showContentView();
                }
            }

            public void onFinish() {
                // onFinish stops the loading indicator whether the request succeeded or not.
                stopLoading();
            }
        });

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompleteTakerAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The superclass handler runs first, then this one reads the tapped row from the adapter
        // by position.
        super.onItemClick(quickAdapter,view,position);
        TakerBean item = (TakerBean) mAdapter.getData().get(position);
        // The guid is turned into a string by concatenation before it is passed on.
        String huanzheId = "" + item.getPrescriptGuid();
        ElectronicPrescriptionActivity.startHidingSelectPh(this, huanzheId,true);
    }

    @Override
    protected String getTitleText() {
        return "我的处方";
    }



}
