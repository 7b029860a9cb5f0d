/*
 * Lets the user pick a birth date on three linked wheels (year, month, day), shows the chosen date
 * as text, and on confirm stores it as year-month-day in the UserInfoBean received through the
 * intent, then passes that bean on to WriteNameActivity and closes. The bean arrives through
 * start() and initData reads it back, so the screen must be opened with a "bean" extra. The month
 * wheel drives the day wheel through a map from month string to day list. All three wheels share
 * one listener that rebuilds the shown date from their current selections.
 */
package com.user.baiyaohealth.login.activity;

import com.user.baiyaohealth.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.UserInfoBean;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAgeActivity extends BaseTitleBarActivity implements WheelView.OnWheelItemSelectedListener {

    @BindView(R.id.hour_wheelview)
    WheelView yearWheelview;
    @BindView(R.id.minute_wheelview)
    WheelView monthWheelview;
    @BindView(R.id.second_wheelview)
    WheelView dayWheelview;


    @BindView(R.id.iv_man)
    ImageView ivMan;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rl_man)
    RelativeLayout rlMan;

    /**
     * Bean taken from the launching intent in initData; only the confirm handler changes it, by
     * writing the birth date.
     */
    private UserInfoBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.select_age_activity;
    }


    /**
     * Packs the bean under the "bean" key that initData reads back.
     */
    public static void start(Context con, UserInfoBean bean) {
        Intent it = new Intent();
        it.setClass(con, SelectAgeActivity.class);
        it.putExtra("bean", bean);
        con.startActivity(it);
    }

    // Day strings "01".."31", shortened by the given number of days
    private ArrayList<String> createDayList(int month) {
        ArrayList<String> months = new ArrayList<>();
        // The loop bound removes the given count from 31: 0 yields "01".."31", 1 yields up to
        // "30", 2 yields up to "29". Values below 10 get a leading zero.
        for (int j = 1; j < 32 - month; j++) {
            if (j < 10) {
                months.add("0" + j);
            } else {
                months.add("" + j);
            }
        }
        return months;
    }

    private ArrayList<String> createMonthList() {
        ArrayList<String> months = new ArrayList<>();
        for (int j = 1; j < 13; j++) {
            if (j < 10) {
                months.add("0" + j);
            } else {
                months.add("" + j);
            }
        }
        return months;
    }

    /**
     * Keys are the exact strings shown on the month wheel ("01".."12"), so the day list can be
     * looked up from whichever month is selected. Three shared lists cover all months: 31 days for
     * 01, 03, 05, 07, 08, 10 and 12, 29 days for 02 in every year, and 30 days for the rest.
     */
    private HashMap<String, List<String>> createMonthDayMap() {
        HashMap<String, List<String>> data = new HashMap<>();
        List<String> monthList = createMonthList();

        List<String> days_31_28_bigmonth = createDayList(0);
        List<String> days_31_28 = createDayList(1);
        List<String> days_31_28_smallmonth = createDayList(2);

        for (int i = 1; i <= 12; i++) {
            if (2 == i) {
                data.put(monthList.get(i - 1), days_31_28_smallmonth);
            } else if (1 == i || 3 == i || 5 == i || 7 == i || 8 == i || 10 == i || 12 == i) {
                data.put(monthList.get(i - 1), days_31_28_bigmonth);
            } else {
                data.put(monthList.get(i - 1), days_31_28);
            }
        }

        return data;
    }


    private ArrayList<String> createYearList() {
        ArrayList<String> years = new ArrayList<>();
        // Years 1900 through 2018 inclusive, which is 119 entries.
        for (int j = 1900; j < 2019; j++) {
            years.add("" + j);
        }
        return years;
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
        initWheelViews();
    }

    @Override
    protected void initData() {
        setImmersive(true);
        UserInfoBean userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("bean");
        userInfo = userInfoBean;
        // Sex "0" shows the man image; any other value, null included, shows the woman image.
        if ("0".equals(userInfoBean.getSex())) {
            ivMan.setImageResource(R.drawable.man);
        } else {
            ivMan.setImageResource(R.drawable.woman);
        }
    }

    private void initWheelViews() {
        yearWheelview.setWheelAdapter(new com.wx.wheelview.adapter.ArrayWheelAdapter(this));
        yearWheelview.setSkin(WheelView.Skin.Holo);
        yearWheelview.setWheelData(createYearList());
        // Index 28 of the 1900-based list is 1928.
        yearWheelview.setSelection(28);
        // One style instance is shared by all three wheels, so a change to it affects each of
        // them.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#000000");
        style.textColor = -7829368;
        style.selectedTextSize = 20;
        style.holoBorderColor = getResources().getColor(2131099710);

        yearWheelview.setStyle(style);
        yearWheelview.setExtraText("年", Color.parseColor("#0288ce"), 40, 110);

        monthWheelview.setWheelAdapter(new com.wx.wheelview.adapter.ArrayWheelAdapter(this));
        monthWheelview.setSkin(WheelView.Skin.Holo);
        monthWheelview.setWheelData(createMonthList());
        monthWheelview.setSelection(0);
        monthWheelview.setStyle(style);
        monthWheelview.setExtraText("月", Color.parseColor("#0288ce"), 40, 70);


        dayWheelview.setWheelAdapter(new com.wx.wheelview.adapter.ArrayWheelAdapter(this));
        dayWheelview.setSkin(WheelView.Skin.Holo);
        // Starts with the 31-day list, which matches month "01" selected at index 0.
        dayWheelview.setWheelData(createDayList(0));
        dayWheelview.setSelection(0);
        dayWheelview.setStyle(style);
        dayWheelview.setExtraText("日", Color.parseColor("#0288ce"), 40, 70);

        // Once joined and given the map, a month change swaps the day wheel's list for the one
        // keyed by that month string.
        monthWheelview.join(dayWheelview);
        HashMap<String, List<String>> linkageData = createMonthDayMap();
        monthWheelview.joinDatas(linkageData);


        // 设置value变化监听，类似下拉选项改变的监听
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Listeners are attached only after 500 ms, so wheel changes before then do not
                // update tvTime.
                yearWheelview.setOnWheelItemSelectedListener(SelectAgeActivity.this);
                monthWheelview.setOnWheelItemSelectedListener(SelectAgeActivity.this);
                dayWheelview.setOnWheelItemSelectedListener(SelectAgeActivity.this);
            }
        }, 500);
    }

    @Override
    public void onItemSelected(int position, Object o) {
        // Ignores position and o and reads all three wheels, e.g. 1928, 01, 01 gives
        // "1928年01月01日".
        String dateText = (String) yearWheelview.getSelectionItem() + "年" + (String) monthWheelview.getSelectionItem()
                + "月" + (String) dayWheelview.getSelectionItem() + "日";
        tvTime.setText(dateText);
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Zero-padded parts joined with dashes, e.g. "1928-01-01".
        String birthDate = (String) yearWheelview.getSelectionItem() + "-" + (String) monthWheelview.getSelectionItem()
                + "-" + (String) dayWheelview.getSelectionItem();
        userInfo.setBirthDate(birthDate);
        //传入对象
        WriteNameActivity.launch(this, userInfo);
        // Closing after the launch means back from the next screen does not return here.
        finish();
    }
}
