/*
 * Shows a paged list of pickup records and opens a detail screen when one is tapped. loadData
 * requests page currentPage five records at a time, hands the reply to setListData, and then shows
 * the empty view if the adapter holds nothing. onItemClick chooses the target screen from the
 * record's audit result, order number and prescription type.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.SelectShopAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选店取药
 */
public class SelectShopListActivity extends BaseRecyclerViewActivity<TakerBean> {

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, SelectShopListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected String getTitleText() {
        return "选店取药";
    }

    @Override
    protected void loadData() {
        // 获取数据
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 5; currentPage comes from the base class.
        map.put("showCount", "5");
        map.put("currentPage", "" + currentPage);

        ApiClient.getTakerList(map, new ResponseCallback<MyResponse<List<TakerBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<TakerBean>>> response) {
                MyResponse<List<TakerBean>> result = response.body();
                List<TakerBean> list = result.data;
                setListData(list);

                // The check reads the adapter's contents after setListData, not the reply itself.
                if (mAdapter.getData().size() == 0) {
                    showEmptyView("您还没有相关的处方～", R.drawable.empty_chufang);
                } else {
                    hideEmptyView();
                }
            }

            @Override
            public void onFinish() {
            }
        });

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SelectShopAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // 跳转到处方详情
        TakerBean bean = (TakerBean) mAdapter.getData().get(position);
        String auditResult = bean.getAuditResult();
        String mainOrderNo = bean.getMainOrderNo();

        // Audit result "1" with an empty order number opens the electronic prescription. Otherwise
        // types "1" and "2" open PayOrderDetailActivity and types "0" and "3" open
        // TakerDetailActivity, each given the order number. Any other type opens nothing.
        if ("1".equals(auditResult) && TextUtils.isEmpty(mainOrderNo)) {
            ElectronicPrescriptionActivity.start(this, "" + bean.getPrescriptGuid());
        } else {
            // 根据处方账单类型打开处方详情，同时传入订单编号
            String prescriptType = bean.getPrescriptType();
            switch (prescriptType) {
                case "1":
                case"2":
                    PayOrderDetailActivity.start(this, false, mainOrderNo);
                    break;
                case "0":
                case "3":
                    TakerDetailActivity.start(this, false, mainOrderNo);
                    break;
            }
        }
    }

}
