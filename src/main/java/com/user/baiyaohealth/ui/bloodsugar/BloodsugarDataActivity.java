/*
 * Shows blood sugar readings as one row per day in a bottom-anchored list, fetched from the server
 * in 20-day windows. initData builds the shared list and adapter and calls autoRefresh, which
 * reaches onRefresh through the listener set in initView. Each refresh steps one window further
 * into the past, and each load-more steps one window into the future. loadData sends the current
 * startDate and endDate, and on success mergeDailyRecords turns the response into one bean per
 * calendar day with eight fixed slots, filling the slots the server matched and leaving the rest
 * at 0.
 */
package com.user.baiyaohealth.ui.bloodsugar;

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
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BloodsugarBean;
import com.user.baiyaohealth.model.BloodsugarDayItem;
import com.user.baiyaohealth.model.MyResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BloodsugarDataActivity extends BaseTitleBarActivity
        implements OnRefreshLoadMoreListener, BloodsugarListAdapter.OnRecordClickListener {
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    /**
     * The same list instance the adapter was built with, so adding to it and then calling
     * notifyDataSetChanged updates the view; index 0 holds the oldest day loaded so far.
     */
    private List<BloodsugarBean> dataList;
    private BloodsugarListAdapter adapter;
    private String endDate;
    private String startDate;
    /**
     * Day offset of the most recent load-more window (page × 20), read again when that window's
     * response arrives.
     */
    private int loadMoreOffset;
    /**
     * Starts at -1 so the first pre-increment in onLoadMore gives page 0 and offset 0.
     */
    private int loadMorePage = -1;
    /**
     * Starts at -1 so the first pre-increment in onRefresh gives page 0, the window ending today.
     */
    private int refreshPage = -1;
    private int refreshOffset;
    private Date today;

    /**
     * Rebuilds the same 20 dates that onRefresh or onLoadMore requested, from the offset field as
     * it stands when the response arrives, then merges the server list into them.
     */
    private void applyLoadedData(List<BloodsugarBean> list, boolean isRefresh) {
        if (isRefresh) {
            mergeDailyRecords(getBackwardDates(refreshOffset), list, true);
        } else {
            mergeDailyRecords(getForwardDates(loadMoreOffset), list, false);
        }
    }

    /**
     * Requests records for the current startDate to endDate; the flag only travels to the success
     * callback, where it chooses prepend or append.
     */
    private void loadData(final boolean isRefresh) {
        HealthApi2.getBloodSugarRecords(this.startDate, this.endDate, new TokenCallback<MyResponse<List<BloodsugarBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<BloodsugarBean>>> response) {
                List<BloodsugarBean> data = response.body().data;
                BloodsugarDataActivity.this.applyLoadedData(data, isRefresh);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Formats as yyyy-MM-dd, the form used both for the request bounds and for each slot's record
     * date.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * For each date this builds a fresh day bean and takes its items from the first server bean
     * that equals it, then swaps the date for a short label; the result is 20 beans of eight items
     * each.
     */
    private void mergeDailyRecords(String[] dates, List<BloodsugarBean> list, boolean isRefresh) {
        List<BloodsugarBean> tempList = new ArrayList<>();

        for (String date : dates) {
            String dateDisplay = formatShortDate(date);
            BloodsugarBean bloodsugarBean = new BloodsugarBean();
            bloodsugarBean.setMeasurementDate(date);
            List<BloodsugarDayItem> serverDayItems = new ArrayList<>();

            // A null response list leaves every slot of every day at 0.
            if (list != null) {
                for (BloodsugarBean serverBean : list) {
                    if (serverBean.equals(bloodsugarBean)) {
                        serverDayItems = serverBean.getBloodSugarVos();
                        // Only the first equal server bean is used; any later duplicate is
                        // ignored.
                        break;
                    }
                }
            }

            // The short label replaces the full date only after matching, so the equals check
            // above sees the yyyy-MM-dd value.
            bloodsugarBean.setMeasurementDate(dateDisplay);
            List<BloodsugarDayItem> itemList = new ArrayList<>();

            // eight measurement slots per day
            for (int i = 0; i < 8; i++) {
                BloodsugarDayItem dayItem = new BloodsugarDayItem();
                int mealCode = getSlotCode(i);
                int mealType = getMealType(i);
                dayItem.setRecordDate(date);
                // Slot i holds day type i + 1, the period the server and the table cells use.
                dayItem.setDayType(String.valueOf(i + 1));
                // A value of 0.0 marks an empty slot; a matching server item overwrites it with
                // its reading and record id.
                dayItem.setBloodSugar(0.0f);
                // A matched server bean may carry a null item list, which also leaves this slot at
                // 0.
                if (serverDayItems != null) {
                    for (BloodsugarDayItem itemData : serverDayItems) {
                        if (dayItem.equals(itemData)) {
                            dayItem.setBloodSugar(itemData.getBloodSugar());
                            dayItem.setRecordId(itemData.getRecordId());
                            break;
                        }
                    }
                }
                itemList.add(dayItem);
            }

            bloodsugarBean.setBloodSugarVos(itemList);
            tempList.add(bloodsugarBean);
        }

        // Backward dates run newest first, so reversing puts them oldest first before they go to
        // the top. For example, the second refresh yields today-20 down to today-39, reversed to
        // today-39 … today-20 and placed above today-19.
        if (isRefresh) {
            Collections.reverse(tempList);
            dataList.addAll(0, tempList);
        } else {
            dataList.addAll(tempList);
        }

        // Redraws the whole list, because rows may have been inserted at the start.
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns yyyy-MM-dd into month/day without leading zeros; for example, xxxx-03-05 becomes 3/5,
     * since parseInt drops the zeros.
     */
    private String formatShortDate(String date) {
        String[] parts = date.split("-");
        return Integer.parseInt(parts[1]) + "/" + Integer.parseInt(parts[2]);
    }

    /**
     * Sets an initial window ending today; onRefresh overwrites both bounds before any request is
     * sent.
     */
    private void initDateRange() {
        today = new Date();
        endDate = formatDate(today);
        startDate = getDateStringBefore(0, 20);
    }

    /**
     * Takes the current date and time and shifts them forward by offset1 + offset2 days; a
     * DAY_OF_YEAR past the year's end rolls into the next year because Calendar is lenient by
     * default.
     */
    public Date getDateAfter(int offset1, int offset2) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + offset1 + offset2);
        return cal.getTime();
    }

    /**
     * Returns dates base+1 through base+20 days ahead, oldest first, the same span onLoadMore
     * requests with getDateAfter(offset, 1) to getDateAfter(offset, 20).
     */
    public String[] getForwardDates(int base) {
        String[] dates = new String[20];
        for (int i = 1; i < 21; ++i) {
            dates[i - 1] = getDateStringAfter(base, i);
        }
        return dates;
    }

    public String getDateStringAfter(int offset1, int offset2) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + offset1 + offset2);
        return formatDate(cal.getTime());
    }

    /**
     * Mirror of getDateAfter: it subtracts both offsets, and a day number below 1 rolls back into
     * the previous year.
     */
    public Date getDateBefore(int offset1, int offset2) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - offset1 - offset2);
        return cal.getTime();
    }

    @Override
    public void onRecordClicked(int position) {
        // Passes the clicked adapter position along with the fixed arguments 2 and an empty
        // string.
        ManualInputSugarNewActivity.start(this, 2, position, "");
    }

    /**
     * Returns dates base through base+19 days back, newest first; for base 0 that is today down to
     * today-19, the span onRefresh requests.
     */
    public String[] getBackwardDates(int base) {
        String[] dates = new String[20];
        for (int i = 0; i < 20; ++i) {
            dates[i] = getDateStringBefore(base, i);
        }
        return dates;
    }

    public String getDateStringBefore(int offset1, int offset2) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - offset1 - offset2);
        return formatDate(cal.getTime());
    }

    /**
     * The list and adapter must exist before autoRefresh fires, because the merge writes into
     * dataList and notifies the adapter.
     */
    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        adapter = new BloodsugarListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        initDateRange();
        // After 500 ms this triggers onRefresh, which loads the first window ending today.
        refreshLayout.autoRefresh(500);
    }

    @Override
    protected void initView() {
        setTitleText("血糖数据");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Anchors content to the bottom so the newest day, which is last in dataList, is visible
        // first.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is disabled here, so the layout offers only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the footer after a fixed 1 s, whether or not the request has finished.
        refreshLayout.finishLoadMore(1000);
        // For example, the first call gives offset 0 and the window today+1 to today+20; the next
        // gives offset 20 and today+21 to today+40.
        loadMoreOffset = ++loadMorePage * 20;
        startDate = formatDate(getDateAfter(loadMoreOffset, 1));
        endDate = formatDate(getDateAfter(loadMoreOffset, 20));
        loadData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the header after a fixed 1 s, whether or not the request has finished.
        refreshLayout.finishRefresh(1000);
        // The first call gives offset 0 and today-19 to today; the second gives offset 20 and
        // today-39 to today-20, so successive windows never overlap.
        refreshOffset = ++refreshPage * 20;
        startDate = formatDate(getDateBefore(refreshOffset, 19));
        endDate = formatDate(getDateBefore(refreshOffset, 0));
        loadData(true);
    }

    /**
     * Maps slot indexes 0 to 7 onto the codes 1, 2, 3, 4, 4, 5, 5, 6; any other index gives 0.
     */
    private int getSlotCode(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
            case 4:
                return 4;
            case 5:
            case 6:
                return 5;
            case 7:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Slots 2, 4 and 6 give 2, slots 3 and 5 give 1, and every other index gives 0.
     */
    private int getMealType(int i) {
        switch (i) {
            case 2:
            case 4:
            case 6:
                return 2;
            case 3:
            case 5:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bloodsugar_data;
    }
}
