/*
 * Shows the user's latest blood sugar reading next to the control target for the current time of
 * day, and colors the card by whether the reading is below, within or above that target. A
 * repeating timer calls refreshForTime once a minute. It picks a target type and period from the
 * clock and fetches the target list. loadLatestRecord fetches the newest reading. Both responses
 * and EventBus messages set the shared fields bloodRecord, hasRecord, targets and hasTargetData,
 * then call updateStatus, which colors only once a record and targets are both held. The first
 * non-null target list is also written to a local greenDAO table.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.BloodRecordBean;
import com.user.baiyaohealth.model.BloodTargetBean;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.model.SavedBloodTargetDao;
import com.user.baiyaohealth.ui.bloodsugar.BloodSugarActivity;
import com.user.baiyaohealth.ui.bloodsugar.ControlSugarTargetActivity;
import com.user.baiyaohealth.ui.bloodsugar.ManualInputSugarNewActivity;
import com.user.baiyaohealth.ui.drugs.MedicineNotifyActivity;
import com.user.baiyaohealth.ui.drugs.MedicineRecordActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener only to end the pull gesture; the content itself is refreshed by
 * the timer, the network callbacks and events.
 */
public class HealthyFragment extends BaseFragment implements OnRefreshListener {

    @BindView(2131297423)
    SmartRefreshLayout refreshLayout;
    @BindView(2131297488)
    RelativeLayout rl_health_bg;
    @BindView(R.id.rl_bloodsugar_input)
    RelativeLayout rl_bloodsugar_input;
    @BindView(R.id.tv_xtsj)
    View tv_xtsj;
    @BindView(R.id.tv_yyjl)
    View tv_yyjl;
    @BindView(R.id.tv_yytx)
    View tv_yytx;
    @BindView(2131297963)
    TextView tv_input_date;
    @BindView(2131298178)
    TextView tv_timeslot;
    @BindView(2131297785)
    TextView tv_blood_data;
    @BindView(2131298205)
    TextView tv_unit;
    @BindView(2131296762)
    ImageView iv_lrxt;
    @BindView(2131297994)
    TextView tv_lrxt;
    @BindView(R.id.tv_sugar_target)
    TextView tv_sugar_target;
    @BindView(R.id.title)
    TextView mTitleTv;

    /**
     * True until the first non-null target list arrives, so saveTargets writes to the local table
     * at most once per fragment instance.
     */
    private boolean firstLoad = true;

    /**
     * Stays null when AppContext has no DaoSession; saveTargets then returns without writing.
     */
    private SavedBloodTargetDao targetDao;

    private BloodRecordBean bloodRecord;
    /**
     * hasRecord and hasTargetData must both be true, with bloodRecord and targets non-null, before
     * updateStatus does anything.
     */
    private boolean hasRecord;
    private List<BloodTargetBean> targets;
    private boolean hasTargetData;
    /**
     * startTimer replaces timer and timerTask; they are canceled on pause, on becoming hidden and
     * on destroy.
     */
    private Timer timer;
    private TimerTask timerTask;


    /**
     * Entry point for both the timer thread and onMessageEvent; the target fetch happens in
     * loadTargetsForTime.
     */
    private void refreshForTime(Date date) {
        logTime(date);
        loadTargetsForTime(date);
    }

    private void startTimer() {
        // Each call builds a fresh task and Timer, because a canceled java.util.Timer or TimerTask
        // cannot be scheduled again.
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                Date date = new Date();
                refreshForTime(date);
            }
        };
        timer = new Timer();
        // Delay 0 runs the first refresh at once, then every 60000 ms, on the Timer's own
        // background thread rather than the main thread.
        timer.schedule(timerTask, 0, 60 * 1000);
    }

    /**
     * Three bands: below targetMin, targetMin to targetMax inclusive, and above targetMax.
     * Example: 7.2 against 4.4~7.0 fails both tests and takes the red_health_bg branch, while
     * exactly 7.0 counts as within range.
     */
    private void setSugarStatus(float bloodSugar, float targetMin, float targetMax) {
        if (bloodSugar < targetMin) {
            applyColors(2131099800, R.drawable.orange_health_bg, R.drawable.sugar_target_shape_orange);
        } else if (bloodSugar >= targetMin && bloodSugar <= targetMax) {
            applyColors(2131099799, R.drawable.green_health_bg, R.drawable.sugar_target_shape_green);
        } else {
            applyColors(2131099801, R.drawable.red_health_bg, R.drawable.sugar_target_shape_red);
        }
    }

    /**
     * refreshStatus stores the list and reruns updateStatus. targetType and periodIndex only
     * choose which entry showTarget writes into the target label.
     */
    private void loadTargets(final boolean refreshStatus, final int targetType, final int periodIndex) {
        HealthApi2.getBloodTargets(new TokenCallback<MyResponse<List<BloodTargetBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<BloodTargetBean>>> response) {
                List<BloodTargetBean> body = response.body().data;

                // A null data list leaves firstLoad, the stored targets and the label unchanged.
                if (body != null) {
                    // firstLoad is cleared before saving, so later responses are never persisted
                    // even if this one fails partway.
                    if (firstLoad) {
                        firstLoad = false;
                        saveTargets(body);
                    }
                    if (refreshStatus) {
                        hasTargetData = true;
                        targets = body;
                        updateStatus();
                    }
                    showTarget(body, targetType, periodIndex);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A record counts only when its blood sugar string is non-empty. Anything else switches the
     * card to the entry prompt.
     */
    private void loadLatestRecord() {
        HealthApi2.getLastBloodRecord(new TokenCallback<MyResponse<BloodRecordBean>>() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(Response<MyResponse<BloodRecordBean>> response) {
                BloodRecordBean data = response.body().data;
                if (data != null && !TextUtils.isEmpty(data.getBloodSugar())) {
                    hasRecord = true;
                    bloodRecord = data;
                    // updateStatus runs before showRecord; the coloring does not depend on the
                    // views that showRecord unhides.
                    updateStatus();
                    showRecord(data);
                } else {
                    // No usable record: show the entry prompt views and hide the four reading
                    // views, the reverse of showRecord.
                    tv_lrxt.setVisibility(View.VISIBLE);
                    iv_lrxt.setVisibility(View.VISIBLE);
                    tv_input_date.setVisibility(View.GONE);
                    tv_blood_data.setVisibility(View.GONE);
                    tv_timeslot.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * periodIndex 1 to 8 each put a different period word between the fixed prefix and the min~max
     * range with the mmol/L unit. Any other index, including 0, returns an empty string. Example:
     * ("4.4", "7.0", 2) yields the prefix, the period-2 word and 4.4~7.0mmol/L.
     */
    private String buildTargetText(String targetMin, String targetMax, int periodIndex) {
        String text = "";
        switch (periodIndex) {
            case 1:
                text = "控糖目标：凌晨" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 2:
                text = "控糖目标：空腹" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 3:
                text = "控糖目标：早餐后" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 4:
                text = "控糖目标：午餐前" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 5:
                text = "控糖目标：午餐后" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 6:
                text = "控糖目标：晚餐前" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 7:
                text = "控糖目标：晚餐后" + targetMin + "~" + targetMax + "mmol/L";
                break;
            case 8:
                text = "控糖目标：睡前" + targetMin + "~" + targetMax + "mmol/L";
                break;
            default:
                break;
        }

        return text;
    }

    // Maps a record's day type to the target type it is checked against
    private int mapDayType(String dayType) {
        // An empty or null code returns 1. An unrecognized code returns 0, so updateStatus can
        // then match only a target whose type parses to 0. Example: "8" returns 5, and "3", "5"
        // and "7" all return 4.
        if (TextUtils.isEmpty(dayType)) {
            return 1;
        }

        int periodIndex = 0;
        switch (dayType) {
            case "1":
                periodIndex = 6;
                break;
            case "2":
                periodIndex = 2;
                break;
            case "3":
                periodIndex = 4;
                break;
            case "4":
                periodIndex = 3;
                break;
            case "5":
                periodIndex = 4;
                break;
            case "6":
                periodIndex = 3;
                break;
            case "7":
                periodIndex = 4;
                break;
            case "8":
                periodIndex = 5;
                break;
            default:
                break;
        }
        return periodIndex;
    }

    /**
     * The boundaries are today's, taken from Calendar.getInstance(), and the argument is compared
     * against them. Slots are [00:00,05:00)→(6,1), [05:00,08:00)→(2,2), [08:00,12:00)→(4,3),
     * [12:00,14:00)→(3,4), [14:00,17:00)→(4,5), [17:00,19:00)→(3,6), [19:00,21:00)→(4,7),
     * [21:00,23:59)→(5,8). Example: 13:30 calls loadTargets(true, 3, 4). A time from 23:59 to
     * midnight matches no slot and fetches nothing.
     */
    private void loadTargetsForTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH); //Calendar对象默认一月为0,周日为1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The Date(int, ...) constructor takes the year minus 1900 and a 0-based month, and works
        // in the default time zone.
        Date today = new Date(year - 1900, month, day, 0, 0);
        Date fiveAm = new Date(year - 1900, month, day, 5, 0);
        Date eightAm = new Date(year - 1900, month, day, 8, 0);
        Date noon = new Date(year - 1900, month, day, 12, 0);
        Date twoPm = new Date(year - 1900, month, day, 14, 0);
        Date fivePm = new Date(year - 1900, month, day, 17, 0);
        Date sevenPm = new Date(year - 1900, month, day, 19, 0);
        Date ninePm = new Date(year - 1900, month, day, 21, 0);
        Date endOfDay = new Date(year - 1900, month, day, 23, 59);

        if (date.compareTo(today) >= 0 && date.compareTo(fiveAm) < 0) {
            loadTargets(true, 6, 1);
        } else if (date.compareTo(fiveAm) >= 0 && date.compareTo(eightAm) < 0) {
            loadTargets(true, 2, 2);
        } else if (date.compareTo(eightAm) >= 0 && date.compareTo(noon) < 0) {
            loadTargets(true, 4, 3);
        } else if (date.compareTo(noon) >= 0 && date.compareTo(twoPm) < 0) {
            loadTargets(true, 3, 4);
        } else if (date.compareTo(twoPm) >= 0 && date.compareTo(fivePm) < 0) {
            loadTargets(true, 4, 5);
        } else if (date.compareTo(fivePm) >= 0 && date.compareTo(sevenPm) < 0) {
            loadTargets(true, 3, 6);
        } else if (date.compareTo(sevenPm) >= 0 && date.compareTo(ninePm) < 0) {
            loadTargets(true, 4, 7);
        } else if (date.compareTo(ninePm) >= 0 && date.compareTo(endOfDay) < 0) {
            loadTargets(true, 5, 8);
        }
    }

    /**
     * Passing type through the arguments Bundle lets it survive the fragment being re-created by
     * the system.
     */
    public static HealthyFragment newInstance(String type) {
        HealthyFragment healthyFragment = new HealthyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        healthyFragment.setArguments(bundle);
        return healthyFragment;
    }

    /**
     * Copies each server target into a SavedBloodTarget. Empty fields are left unset, and
     * Float.parseFloat throws on non-numeric min or max text. insertOrReplace overwrites any row
     * with the same key.
     */
    private void saveTargets(List<BloodTargetBean> targetBeanList) {
        if (targetDao == null) {
            return;
        }

        for (int i = 0; i < targetBeanList.size(); i++) {
            BloodTargetBean targetBean = targetBeanList.get(i);
            SavedBloodTarget target = new SavedBloodTarget();
            String targetType = targetBean.getTargetType();
            if (!TextUtils.isEmpty(targetType)) {
                target.setTargetType(targetType);
            }
            String targetMin = targetBean.getTargetMin();
            if (!TextUtils.isEmpty(targetMin)) {
                target.setTargetMin(Float.parseFloat(targetMin));
            }
            String targetMax = targetBean.getTargetMax();
            if (!TextUtils.isEmpty(targetMax)) {
                target.setTargetMax(Float.parseFloat(targetMax));
            }
            targetDao.insertOrReplace(target);
        }
    }

    /**
     * textColor colors the four reading texts, icon is the card background and bgTarget is the
     * target label background; the label's own text color is fixed. Nothing is applied without a
     * live activity, since the color lookup uses its resources.
     */
    private void applyColors(int textColor, int icon, int bgTarget) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isDestroyed())
                && (getActivity() == null || !getActivity().isFinishing())) {
            int color = getActivity().getResources().getColor(textColor);
            tv_input_date.setTextColor(color);
            tv_timeslot.setTextColor(color);
            tv_blood_data.setTextColor(color);
            tv_unit.setTextColor(color);
            rl_health_bg.setBackgroundResource(icon);
            tv_sugar_target.setTextColor(getResources().getColor(2131099980));
            tv_sugar_target.setBackgroundResource(bgTarget);
        }
    }

    /**
     * Unhides the reading views and fills them in; any empty field keeps whatever text the view
     * already had.
     */
    private void showRecord(BloodRecordBean bloodRecord) {
        if (bloodRecord == null) {
            return;
        }
        tv_lrxt.setVisibility(View.GONE);
        iv_lrxt.setVisibility(View.GONE);
        tv_input_date.setVisibility(View.VISIBLE);
        tv_blood_data.setVisibility(View.VISIBLE);
        tv_timeslot.setVisibility(View.VISIBLE);
        tv_unit.setVisibility(View.VISIBLE);

        String measurementDate = bloodRecord.getMeasurementDate();
        if (!TextUtils.isEmpty(measurementDate)) {
            // Expects a date, a space and then a time, with the date splitting on '-' into year,
            // month and day. Parts 1 and 2 become month + 月 + day + 日. A date with fewer than two
            // dashes throws ArrayIndexOutOfBoundsException.
            String[] dates = measurementDate.split(" ");
            String[] dayDate = dates[0].split("-");
            String date = dayDate[1] + "月" + dayDate[2] + "日";
            tv_input_date.setText(date);
        }

        String bloodSugar = bloodRecord.getBloodSugar();
        if (!TextUtils.isEmpty(bloodSugar)) {
            tv_blood_data.setText(bloodSugar);
        }

        // A null dayType is treated as an unknown code. Unknown codes leave the previous period
        // label.
        String dayType = bloodRecord.getDayType();
        switch (dayType == null ? "" : dayType) {
            case "1":
                tv_timeslot.setText("凌晨");
                break;
            case "2":
                tv_timeslot.setText("空腹");
                break;
            case "3":
                tv_timeslot.setText("早餐后");
                break;
            case "4":
                tv_timeslot.setText("午餐前");
                break;
            case "5":
                tv_timeslot.setText("午餐后");
                break;
            case "6":
                tv_timeslot.setText("晚餐前");
                break;
            case "7":
                tv_timeslot.setText("晚餐后");
                break;
            case "8":
                tv_timeslot.setText("睡前");
                break;
            default:
                break;
        }
    }

    /**
     * Writes the first target whose type string equals targetType's decimal text; if none matches,
     * the label keeps its previous text. Example: 3 matches "3" but not "03".
     */
    private void showTarget(List<BloodTargetBean> targetList, int targetType, int periodIndex) {
        for (BloodTargetBean targetBean : targetList) {
            if (targetBean.getTargetType().equals(targetType + "")) {
                String targetMin = targetBean.getTargetMin();
                String targetMax = targetBean.getTargetMax();
                String targetText = this.buildTargetText(targetMin, targetMax, periodIndex);
                tv_sugar_target.setText(targetText);
                break;
            }
        }
    }

    private void logTime(Date date) {
        new SimpleDateFormat("HH:mm");
    }

    /**
     * Example: dayType "8" maps to 5. A target of type 5 with 4.4~7.0 and a reading of 5.1 then
     * gets the in-range colors.
     */
    public void updateStatus() {
        // Whichever of the record and the target list arrives second triggers the actual coloring.
        if (hasRecord && this.hasTargetData && bloodRecord != null && targets != null) {
            if (getActivity() != null) {
                mTitleTv.setTextColor(getActivity().getResources().getColor(2131099980));
            }
            String bloodSugar = bloodRecord.getBloodSugar();
            String dayType = bloodRecord.getDayType();

            int periodIndex = mapDayType(dayType);

            boolean hasTarget = false;
            for (int i = 0; i < targets.size(); i++) {
                final BloodTargetBean targetBean = targets.get(i);
                String targetType = targetBean.getTargetType();
                // A parse failure on one entry applies the gray colors and the loop goes on, so a
                // later matching entry can still replace the gray.
                try {
                    int type = Integer.parseInt(targetType);
                    if (type == periodIndex) {
                        hasTarget = true;

                        String targetMin = targetBean.getTargetMin();
                        String targetMax = targetBean.getTargetMax();

                        float targetMinF = Float.parseFloat(targetMin);
                        float targetMaxF = Float.parseFloat(targetMax);
                        float bloodSugarF = Float.parseFloat(bloodSugar);

                        setSugarStatus(bloodSugarF, targetMinF, targetMaxF);
                        break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    applyColors(2131099685, R.drawable.gray_health_bg, R.drawable.sugar_target_shape_white);
                }
            }
            // No target for the record's period gives the same gray look as a parse failure.
            if (!hasTarget) {
                applyColors(2131099685, R.drawable.gray_health_bg, R.drawable.sugar_target_shape_white);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_fragment;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        AnalyticsUtil.onEvent("A02");
        // Paired with unregister in onDestroy; without it the bus would keep delivering to, and
        // holding, a destroyed fragment.
        EventBus.getDefault().register(this);
        // Pull-to-refresh is allowed, but onRefresh only ends the gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);

        DaoSession daoSession = AppContext.getInstance().getDaoSession();
        if (daoSession != null) {
            targetDao = daoSession.getSavedBloodTargetDao();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Checking timer alone is enough here, because startTimer sets timerTask before timer.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
        }
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        switch (event.getCode()) {
            // An event carrying a BloodRecordBean becomes the latest record and is colored and
            // shown without a network call.
            case 78129:
                bloodRecord = (BloodRecordBean) event.getData();
                hasRecord = true;
                updateStatus();
                showRecord(bloodRecord);
                break;
            case 86353:
                // An event carrying a target list re-fetches the current slot's target even when
                // the list is null. A non-null list is stored and the record reloaded, so
                // updateStatus then has both.
                Date date = new Date();
                refreshForTime(date);
                List<BloodTargetBean> body = (List<BloodTargetBean>) event.getData();
                if (body != null) {
                    hasTargetData = true;
                    targets = body;
                    loadLatestRecord();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the minute refresh while the fragment is paused; onResume builds a new timer.
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when marked visible. The old timer is canceled first so that two never run
        // at once.
        if (getUserVisibleHint()) {
            if (timer != null) {
                timer.cancel();
            }
            startTimer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible restarts the timer and fetches the record if none is held yet. Becoming
        // hidden stops the timer.
        if (getUserVisibleHint() && isVisibleToUser) {
            startTimer();
            if (!hasRecord) {
                loadLatestRecord();
            }
        } else {
            if (timer != null) {
                timer.cancel();
            }

            if (timerTask != null) {
                timerTask.cancel();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Status bar styling is reapplied each time the page becomes visible while attached to an
        // activity.
        if (isVisibleToUser && getActivity() != null) {
            ImmersionBar.with(getActivity())
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(2131099980)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        layout.finishRefresh();
    }

    /**
     * Each target logs its own analytics event before opening its screen. These ids must match the
     * listeners set in HealthyFragment_ViewBinding.
     */
    @OnClick(value = {R.id.tv_xtsj, R.id.tv_yyjl, R.id.tv_yytx, R.id.rl_bloodsugar_input, R.id.tv_sugar_target})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xtsj:
                AnalyticsUtil.onEvent("A0201");
                BloodSugarActivity.start(getActivity());
                break;
            case R.id.tv_yyjl:
                AnalyticsUtil.onEvent("A0202");
                MedicineRecordActivity.start(getActivity());
                break;
            case R.id.tv_yytx:
                AnalyticsUtil.onEvent("A0203");
                MedicineNotifyActivity.start(getActivity());
                break;
            case R.id.rl_bloodsugar_input:
                AnalyticsUtil.onEvent("A0205");
                ManualInputSugarNewActivity.start(getActivity(), 1, 0, "");
                break;
            case R.id.tv_sugar_target:
                AnalyticsUtil.onEvent("A0204");
                ControlSugarTargetActivity.start(getActivity());
                break;
            default:
                break;
        }
    }
}
