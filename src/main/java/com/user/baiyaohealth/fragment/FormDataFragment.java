/*
 * Shows blood-sugar records as a table of day rows, loaded in 20-day windows. Pull-to-refresh
 * moves backwards in time and prepends older days, while load-more moves forwards and appends
 * later days. Each gesture first sets the window offset, startDate and endDate, then
 * requestRecords fetches that range. mergeRecords turns the response into one row per calendar
 * day, each with eight slots, filling values that were measured and leaving 0 in the others.
 * records is the list shared with the adapter and is only ever extended.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BloodsugarListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.BloodsugarBean;
import com.user.baiyaohealth.model.BloodsugarDayItem;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.bloodsugar.BloodDataDetailActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 血糖记录表
 */
public class FormDataFragment extends BaseFragment implements BloodsugarListAdapter.OnRecordClickListener, OnRefreshLoadMoreListener {
    @BindView(2131297416) RecyclerView recyclerView;
    @BindView(2131297423) SmartRefreshLayout refreshLayout;

    private Date today;
    private String startDate;
    private String endDate;
    private List<BloodsugarBean> records;//总的列表
    /**
     * Both page counters start at -1, so the first increment gives page 0 and an offset of 0 days.
     */
    private int refreshPage = -1;
    private int loadPage = -1;
    private int refreshOffset;
    private int loadMoreOffset;
    private BloodsugarListAdapter adapter;

    public static FormDataFragment newInstance(String title) {
        FormDataFragment bloodDataFormFragment = new FormDataFragment();
        Bundle b = new Bundle();
        b.putString("type", title);
        bloodDataFormFragment.setArguments(b);
        return bloodDataFormFragment;
    }

    private void initDateRange() {
        today = new Date();
        endDate = formatDate(today);
        // endDate is today and startDate is 20 days back. onRefresh recomputes both before the
        // first request.
        startDate = pastDateString(0, 20);
    }

    /**
     * Takes a "yyyy-MM-dd" string and drops leading zeros. For example, month 03 and day 07 become
     * "3/7". The string must have at least three dash-separated numeric parts, or parsing throws.
     */
    private String toDisplayDate(String dateStr) {
        String[] dateDetail = dateStr.split("-");
        int month = Integer.parseInt(dateDetail[1]);
        int day = Integer.parseInt(dateDetail[2]);

        return month + "/" + day;
    }

    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void fillRecords(List<BloodsugarBean> loadedRecords, boolean isRefresh) {
        if (isRefresh) {
            mergeRecords(pastDates(refreshOffset), loadedRecords, true);
        } else {
            mergeRecords(futureDates(loadMoreOffset), loadedRecords, false);
        }
    }

    /**
     * Builds one row per date in measurementDates. reverse is used for refresh windows, which come
     * newest first, so they are flipped to oldest first and inserted at the front of records.
     * Load-more windows already run forward and are appended.
     */
    private void mergeRecords(String[] measurementDates, List<BloodsugarBean> loadedRecords, boolean reverse) {
        List<BloodsugarBean> newRecords = new ArrayList<>();
        for (int i = 0; i < measurementDates.length; i++) {
            String measurementDate = measurementDates[i];
            String displayDate = toDisplayDate(measurementDate);

            // This probe bean carries only the full date and is compared with each loaded record
            // through BloodsugarBean.equals. The first match supplies the day's readings.
            BloodsugarBean oldRecord = new BloodsugarBean();
            oldRecord.setMeasurementDate(measurementDate);
            List<BloodsugarDayItem> oldBloodSugars = new ArrayList<>();
            if (loadedRecords != null) {
                for (BloodsugarBean loadedRecord : loadedRecords) {
                    if (loadedRecord.equals(oldRecord)) {
                        oldBloodSugars = loadedRecord.getBloodSugarVos();
                        break;
                    }
                }
            }

            //处理列表型数据
            BloodsugarBean newRecord = new BloodsugarBean();
            // The row shows the short "M/d" form, while each slot below keeps the full date for
            // detail lookups.
            newRecord.setMeasurementDate(displayDate);
            List<BloodsugarDayItem> newBloodSugars = new ArrayList<>();
            // Each row gets exactly eight slots, with dayType "1" to "8" and a default value of
            // 0.0. A loaded item that equals a slot supplies its blood-sugar value and record id.
            for (int j = 0; j < 8; j++) {
                BloodsugarDayItem newBloodSugar = new BloodsugarDayItem();
                newBloodSugar.setRecordDate(measurementDate);
                newBloodSugar.setBloodSugar(0.0f);
                newBloodSugar.setDayType(String.valueOf(j + 1));

                if (oldBloodSugars != null) {
                    for (BloodsugarDayItem oldBloodSugar : oldBloodSugars) {
                        if (newBloodSugar.equals(oldBloodSugar)) {
                            newBloodSugar.setBloodSugar(oldBloodSugar.getBloodSugar());
                            newBloodSugar.setRecordId(oldBloodSugar.getRecordsId());
                            break;
                        }
                    }
                }

                newBloodSugars.add(newBloodSugar);
            }
            newRecord.setBloodSugarVos(newBloodSugars);

            newRecords.add(newRecord);
        }

        if (reverse) {
            Collections.reverse(newRecords);
            records.addAll(0, newRecords);
        } else {
            records.addAll(newRecords);
        }

        adapter.notifyDataSetChanged();
    }

    private void requestRecords(final boolean isRefresh) {
        // The offset is captured when the request is made and written back on success. This way
        // fillRecords builds dates for the window this response covers, even if another gesture
        // changed the field in the meantime.
        final int requestOffset = isRefresh ? refreshOffset : loadMoreOffset;
        HealthApi2.getBloodSugarRecords(startDate, endDate, new TokenCallback<MyResponse<List<BloodsugarBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<BloodsugarBean>>> response) {
                List<BloodsugarBean> loadedRecords = response.body().data;
                if (isRefresh) {
                    refreshOffset = requestOffset;
                } else {
                    loadMoreOffset = requestOffset;
                }
                fillRecords(loadedRecords, isRefresh);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //生成Date
    public Date pastDate(int refreshPage, int i) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance is lenient, so a day-of-year below 1 rolls back into the previous
        // year. For example, day 5 minus 19 gives -14, which becomes a day in the previous
        // December.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - refreshPage - i);
        return calendar.getTime();
    }

    //生成日期String
    public String pastDateString(int cuttent, int offset) {
        return formatDate(pastDate(cuttent, offset));
    }

    //生成一组日期
    public String[] pastDates(int count) {
        // Returns 20 dates, from offset days back to offset plus 19 days back, newest first. This
        // matches the range onRefresh requests.
        String[] dates = new String[20];
        for (int i = 0; i < 20; i++) {
            dates[i] = pastDateString(count, i);
        }
        return dates;
    }

    //生成日期String
    public String futureDateString(int cuttent, int offset) {
        return formatDate(futureDate(cuttent, offset));
    }

    public Date futureDate(int olderPage, int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + olderPage + i);
        return calendar.getTime();
    }

    //生成一组日期
    public String[] futureDates(int count) {
        // Starts at 1, so the window is offset plus 1 to offset plus 20 days ahead. This matches
        // the startDate and endDate set by onLoadMore.
        String[] dates = new String[20];
        for (int i = 1; i <= 20; i++) {
            dates[i - 1] = futureDateString(count, i);
        }
        return dates;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_data_fragment;
    }

    @Override
    public void initData() {
        // Logs an analytics event each time data is initialised.
        AnalyticsUtil.onEvent("A020102");
        records = new ArrayList<>();
        adapter = new BloodsugarListAdapter(getActivity(), records);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        initDateRange();//初始化时间范围
        // The delayed auto-refresh calls onRefresh, which makes the first real request: page 0,
        // covering today and the 19 days before it.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void initView(View parent) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Anchors the list at the bottom, so the newest days at the end of records are visible
        // first and older windows appear above them.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableScrollContentWhenLoaded(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more animation is closed after a fixed 1000 ms delay, independent of when the
        // request completes; onRefresh does the same for refresh.
        refreshLayout.finishLoadMore(1000);
        loadPage++;
        // Example: the first load-more uses offset 0, covering today+1 to today+20. The second
        // uses offset 20, covering today+21 to today+40.
        loadMoreOffset = 20 * loadPage;
        startDate = futureDateString(loadMoreOffset, 1);
        endDate = futureDateString(loadMoreOffset, 20);
        requestRecords(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        refreshPage++;
        // Example: the first refresh covers today-19 to today. The second, with offset 20, covers
        // today-39 to today-20.
        refreshOffset = 20 * refreshPage;
        startDate = pastDateString(refreshOffset, 19);
        endDate = pastDateString(refreshOffset, 0);
        requestRecords(true);
    }

    @Override
    public void onRecordClicked(int position) {
        BloodDataDetailActivity.startWithRecordId(getActivity(), position);
    }
}
