/*
 * Shows each family member's health record as a page in a swipeable card pager, with rows below
 * that report which parts are complete and open the matching editor. Labels for all members come
 * from getFamilyDetails and are copied into labelBeans; the current page index selects a label,
 * and selectMember pairs it with a family member from a JSON list cached in AppContext under
 * "familyList". When the refresh event arrives, the member list is fetched and cached again and
 * the labels reload at page 0. The EventBus registration made in initView is undone in onDestroy,
 * which also drops any pending delayed refresh.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HealthDetailAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.casehistory.CheckOutListActivity;
import com.user.baiyaohealth.ui.casehistory.MyCaseListActivity;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.widget.viewpager.CardScaleTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :  健康档案
 */
public class HealthInfoActivity extends BaseTitleBarActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvHealthInfo)
    TextView tvHealthInfo;
    @BindView(R.id.rlHealthInfo)
    RelativeLayout rlHealthInfo;
    @BindView(R.id.tvBaseInfo)
    TextView tvBaseInfo;
    @BindView(R.id.rlBaseInfo)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.tvSickInfo)
    TextView tvSickInfo;
    @BindView(R.id.rlSickInfo)
    RelativeLayout rlSickInfo;
    @BindView(R.id.tvLifeInfo)
    TextView tvLifeInfo;
    @BindView(R.id.rlLifeInfo)
    RelativeLayout rlLifeInfo;
    @BindView(R.id.rlCheckupInfo)
    RelativeLayout rlCheckupInfo;
    @BindView(R.id.rlCheckoutInfo)
    RelativeLayout rlCheckoutInfo;
    @BindView(R.id.rlSelfInfo)
    RelativeLayout rlSelfInfo;

    private HealthDetailAdapter adapter;

    /**
     * Read from the cache, not the network; it stays empty until the cache holds a non-empty JSON
     * list.
     */
    private List<FamilyMemberBean> familyMembers = new ArrayList<>();

    /**
     * Member whose id matched the current page's label during the last successful match in
     * selectMember.
     */
    private FamilyMemberBean selectedMember;

    private final Handler handler = new Handler();

    /**
     * Copy of the last label list; its order matches the pager pages, so a page index is also an
     * index here.
     */
    List<LabelBean> labelBeans = new ArrayList<>();

    @Override
    protected void initView() {
        AnalyticsUtil.onEvent("A0901");
        EventBus.getDefault().register(this);
        setTitle("健康档案");
        viewPager.setPageTransformer(true, new CardScaleTransformer());
    }

    @Override
    protected void initData() {
        // -1 tells setupPager to take the start page from the "position" extra.
        fetchLabels(-1);
        loadFamilyList();
    }

    private void loadFamilyList() {
        String familyListStr = AppContext.getInstance().getValue("familyList");
        if (!TextUtils.isEmpty(familyListStr)) {
            Type type = new TypeToken<List<FamilyMemberBean>>() {
            }.getType();
            familyMembers = new Gson().fromJson(familyListStr, type);
        }
    }

    /**
     * currentItem is the page to show after loading, or -1 for the page given in the intent.
     */
    private void fetchLabels(int currentItem) {
        HealthApi2.getFamilyDetails(new TokenCallback<MyResponse<List<LabelBean>>>() {

            @Override
            public void onSuccess(Response<MyResponse<List<LabelBean>>> response) {
                List<LabelBean> data = response.body().data;
                setupPager(data, currentItem);

            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    private void fetchFamilyMembers() {

        showLoading();
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {

            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {

                // An empty or missing list leaves the old cache in place.
                List<FamilyMemberBean> listData = response.body().data;
                if (listData != null && listData.size() > 0) {
                    String toJson = JsonUtils.toJson(listData);
                    AppContext.getInstance().putValue("familyList", toJson);
                }
            }

            @Override
            public void onFinish() {
                // Labels reload in onFinish, so they refresh even when the member request fails,
                // and the pager returns to the first page.
                fetchLabels(0);
            }
        });
    }

    /**
     * items becomes the "position" extra, the starting page that setupPager reads.
     */
    public static void start(Context context, int items) {
        Intent starter = new Intent();
        starter.setClass(context, HealthInfoActivity.class);
        starter.putExtra("position", items);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthy_archives_info;
    }


    /**
     * position must lie within labelBeans. selectedMember is only overwritten on a match, so if no
     * member id matches it keeps its earlier value; among several matches the last one wins.
     */
    private void selectMember(int position) {
        if (labelBeans.size() > 0) {
            LabelBean currentBean = labelBeans.get(position);
            updateCompletion(currentBean);
            if (familyMembers.size() > 0) {
                int memberId = currentBean.getMemberId();
                for (FamilyMemberBean familyMemberBean : familyMembers) {
                    // The boxed member id is compared by value against the label's int id.
                    if (familyMemberBean.getMemberId().longValue() == memberId) {
                        selectedMember = familyMemberBean;
                    }
                }

            }
        }
    }

    private void updateCompletion(LabelBean labelBean) {
        boolean completeHabit = labelBean.isCompleteHabit();
        boolean completeHealth = labelBean.isCompleteHealth();
        boolean completeHistory = labelBean.isCompleteHistory();
        int records = labelBean.getRecords();

        // The health flag drives the health row, the history flag the base-info row and the habit
        // flag the life row; the record count is shown as a plain number.
        setCompleteText(tvHealthInfo, completeHealth);
        setCompleteText(tvBaseInfo, completeHistory);
        setCompleteText(tvLifeInfo, completeHabit);
        tvSickInfo.setText(records + "");
    }

    /**
     * Replaces the label copy and the adapter. For example, 3 labels with currentItem -1 and a
     * "position" extra of 2 shows the third card and fills the rows from it.
     */
    private void setupPager(List<LabelBean> listData, int currentItem) {
        labelBeans.clear();
        labelBeans.addAll(listData);

        adapter = new HealthDetailAdapter(context, listData);
        viewPager.setAdapter(adapter);
        if (currentItem == -1) {
            currentItem = getIntent().getIntExtra("position", 0);
            selectMember(currentItem);
            viewPager.setCurrentItem(currentItem);
        } else {

            selectMember(currentItem);
            viewPager.setCurrentItem(currentItem);
        }
        // Swiping updates the completion rows and the matched member without reloading anything.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectMember(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setCompleteText(TextView textView, boolean state) {
        textView.setText(state ? "已完善" : "未完善");
        // Complete rows are drawn in darker grey and incomplete rows in lighter grey.
        textView.setTextColor(state ? Color.parseColor("#5A5A5A") : Color.parseColor("#ACB3BF"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed refresh posted by onMessageEvent, so it cannot run after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult result) {
        // One code carries a ready label list and rebuilds the pager at the current page. The
        // other, which EditSickInfosActivity posts after saving, waits one second and then
        // refetches members and labels.
        if (result.getCode() == 0x999999) {
            if (result.getData() != null) {
                List<LabelBean> data = (List<LabelBean>) result.getData();
                setupPager(data, viewPager.getCurrentItem());
            }
        } else if (result.getCode() == 0x99999) {//更新当前数据
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchFamilyMembers();

                }
            }, 1000);
        }
    }

    @OnClick({R.id.rlHealthInfo, R.id.rlBaseInfo, R.id.rlSickInfo, R.id.rlLifeInfo,
            R.id.rlCheckupInfo, R.id.rlCheckoutInfo, R.id.rlSelfInfo})
    public void onViewClicked(View view) {

        // Clicks do nothing until labels have loaded, since every row needs the current page's
        // label.
        if (labelBeans.size() == 0) return;
        int currentItem = viewPager.getCurrentItem();
        LabelBean labelBean = labelBeans.get(currentItem);
        switch (view.getId()) {
            case R.id.rlHealthInfo:
                AnalyticsUtil.onEvent("A0902");
                EditHealthInfoActivity.launch(context, labelBean);
                break;
            case R.id.rlBaseInfo:
                AnalyticsUtil.onEvent("A0903");
                // The base-info editor and the case list receive the page index; the other rows
                // pass the label or only a boolean.
                EditBaseSickInfoActivity.launch(context, currentItem, labelBean);

                break;
            case R.id.rlSickInfo:
                AnalyticsUtil.onEvent("A0904");
                MyCaseListActivity.start(context, currentItem);
                break;
            case R.id.rlLifeInfo:
                AnalyticsUtil.onEvent("A0905");
                LifeHabitActivity.start(context, labelBean);
                break;
            case R.id.rlCheckupInfo:
                CheckOutListActivity.start(context, false);
                break;
            case R.id.rlCheckoutInfo:
                CheckOutListActivity.start(context, true);
                break;
            case R.id.rlSelfInfo:
                // Rereads the cache in case it has changed, clears selectedMember so an earlier
                // match is not reused, and opens the member editor only when the current label's
                // member id is found.
                String familyListStr = AppContext.getInstance().getValue("familyList");

                if (!TextUtils.isEmpty(familyListStr)) {
                    Type type = new TypeToken<List<FamilyMemberBean>>() {
                    }.getType();
                    familyMembers = new Gson().fromJson(familyListStr, type);

                    selectedMember = null;
                    selectMember(viewPager.getCurrentItem());
                    if (selectedMember != null) {
                        AddFamilyMembersActivity.launchChronic(this, false, true, selectedMember, false, -1);

                    }
                }
                break;
        }
    }
}
