/*
 * Shows curve data for a 7, 30 or 90 day window that the user picks with three tabs. Each load
 * first marks the chosen tab and records it in days, then sends the request. A response whose
 * window no longer equals days is discarded. A valid result is wrapped in a one-item list and
 * passed to BaseListFragment with paging turned off, after the adapter has been given the day
 * count.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CurveDataAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.AppointDayDataBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class CurveDataFragment extends BaseListFragment {

    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_thirty)
    TextView tvThirty;
    @BindView(R.id.tv_ninety)
    TextView tvNinety;
    private CurveDataAdapter adapter;
    /**
     * Starts at 7, so the first requestData loads the seven-day window. It also holds the most
     * recently requested window, which responses are checked against.
     */
    private int days = 7;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new CurveDataAdapter(getActivity());
        return adapter;
    }

    private void loadCurveData(int dayType) {
        // days is set before the request goes out. If the user taps 30 and then 90, a late 30-day
        // reply sees dayType 30 against days 90 and is dropped.
        selectDays(dayType);
        HealthApi2.getBloodSugarDayType(dayType, new TokenCallback<MyResponse<AppointDayDataBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<AppointDayDataBean>> response) {
                if (dayType != days) {
                    return;
                }
                AppointDayDataBean curveDataBean = response.body().data;
                // The adapter takes a list, so the single result becomes a one-element list.
                List<AppointDayDataBean> dataList = new ArrayList<>();
                dataList.add(curveDataBean);
                // The day count is set before setListData so that rebinding already uses the new
                // window.
                adapter.setDayCount(dayType);
                setListData(dataList);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public static CurveDataFragment newInstance(String type) {
        CurveDataFragment fragment = new CurveDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.curve_data_fragment;
    }

    public void selectDays(int days) {
        this.days = days;
        // Any value other than 7, 30 or 90 updates days but leaves the tab selection unchanged.
        switch (days) {
            case 7:
                tvSeven.setSelected(true);
                tvThirty.setSelected(false);
                tvNinety.setSelected(false);
                break;
            case 30:
                tvSeven.setSelected(false);
                tvThirty.setSelected(true);
                tvNinety.setSelected(false);
                break;
            case 90:
                tvSeven.setSelected(false);
                tvThirty.setSelected(false);
                tvNinety.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        AnalyticsUtil.onEvent("A020103");
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Paging is disabled because each request produces exactly one item.
        setNeedLoadMore(false);
        loadCurveData(days);
    }

    @OnClick({R.id.tv_seven, R.id.tv_thirty, R.id.tv_ninety})
    public void onViewClicked(View view) {
        // All three tabs reload through loadCurveData; the 30 and 90 day tabs also log an
        // analytics event, and the 7 day tab does not.
        switch (view.getId()) {
            case R.id.tv_seven:
                loadCurveData(7);
                break;
            case R.id.tv_thirty:
                AnalyticsUtil.onEvent("A02010301");
                loadCurveData(30);
                break;
            case R.id.tv_ninety:
                AnalyticsUtil.onEvent("A02010302");
                loadCurveData(90);
                break;
            default:
                break;
        }
    }
}
