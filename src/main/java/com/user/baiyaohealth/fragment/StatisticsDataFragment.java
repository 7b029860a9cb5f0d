/*
 * Shows blood sugar statistics as a three-row list for 7 days, 1 month and 3 months, all fetched
 * in a single request with paging turned off. Each successful request builds the three rows again
 * and passes them to setListData. A missing period still gets a row, built from an empty
 * StatisticsDataBean.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.adapter.StatisticsDataAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.StatisticsDataBean;
import com.user.baiyaohealth.model.StatisticsDataPackageBean;
import com.user.baiyaohealth.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDataFragment extends BaseListFragment {
    public static StatisticsDataFragment newInstance(String type) {
        StatisticsDataFragment fragment = new StatisticsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new StatisticsDataAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Logs the analytics event each time the view is set up.
        AnalyticsUtil.onEvent("A020104");
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Load-more is switched off on every request, since the single response holds all the
        // rows.
        setNeedLoadMore(false);

        HealthApi2.getBloodSugarStatistics(new TokenCallback<MyResponse<StatisticsDataPackageBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<StatisticsDataPackageBean>> response) {
                StatisticsDataPackageBean bean = response.body().data;
                List<StatisticsDataBean> list = new ArrayList<>();
                StatisticsDataBean sevenDays = bean.getDays7Statistics();
                StatisticsDataBean oneMonth = bean.getMon1Statistics();
                StatisticsDataBean threeMonths = bean.getMon3Statistics();
                // The row order is fixed at 7 days, 1 month, 3 months, so each success hands the
                // adapter exactly three items.
                list.add(sevenDays == null ? new StatisticsDataBean() : sevenDays);
                list.add(oneMonth == null ? new StatisticsDataBean() : oneMonth);
                list.add(threeMonths == null ? new StatisticsDataBean() : threeMonths);
                setListData(list);
            }
        });
    }
}
