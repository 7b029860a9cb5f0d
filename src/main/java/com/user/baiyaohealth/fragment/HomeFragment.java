/*
 * Builds the home screen: a header carousel of banners above three titled groups of service cards,
 * with a count badge on one card. initData adds the header, loads the banners and registers a
 * local broadcast receiver. requestData starts two independent requests. The URL reply feeds
 * buildHomeCards, which rebuilds the whole list. The count reply stores messageCount and patches
 * the matching card in place. The replies can arrive in either order: buildHomeCards reads
 * messageCount when it builds, and the patch only applies once cards exist. A broadcast sets
 * needRefresh, and onResume then asks for the count again.
 */
package com.user.baiyaohealth.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.Home2Adapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.CarePageBean;
import com.user.baiyaohealth.model.HomeBean;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.OfflineUrlBean;
import com.user.baiyaohealth.tim.base.BaseRecyclerViewFragment;
import com.user.baiyaohealth.widget.viewpager.CardViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list whose rows are HomeBean groups, each holding a title and its cards; load-more is
 * turned off, so the whole list comes from one build.
 */
public class HomeFragment extends BaseRecyclerViewFragment<HomeBean> {

    private View headerView;
    //轮播图
    private CardViewpager cardViewpager;

    /**
     * Badge number shared by both requests. It is written by the count reply and read by
     * buildHomeCards, so a count that arrives before the cards are built still appears once they
     * are.
     */
    private int messageCount = 0;

    /**
     * Any local broadcast with this action marks the badge count as stale.
     */
    public static String freshReportAction = "fresh_report";
    /**
     * Set by the receiver and cleared only after a count request succeeds; onResume checks it.
     */
    private boolean needRefresh = false;

    /**
     * The receiver only raises the flag and sends no request; the reload is deferred until the
     * next onResume.
     */
    private BroadcastReceiver freshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            needRefresh = true;
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The header is attached before the banner request starts, so cardViewpager already exists
        // when the reply sets its data.
        headerView = createView(R.layout.csd_header);
        cardViewpager = headerView.findViewById(R.id.cardViewpager);
        mAdapter.addHeaderView(headerView);
        loadCareBanners();
        mRecyclerView.setBackgroundResource(R.color.whiteNaver);

        // Registered with mContext here and unregistered with the same context in onDestroy; the
        // pair must stay matched.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(freshReceiver, new IntentFilter(freshReportAction));
    }

    @Override
    protected void requestData() {
        // The two requests are not chained, and neither reply waits for the other.
        requestOfflineUrls();
        requestMessageCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Restyles the status and navigation bars each time the page becomes visible, but only
        // while it is attached to an activity.
        if (isVisibleToUser && getActivity() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarColor(R.color.whiteNaver)
                    .statusBarDarkFont(true)     // 这里设置状态栏字体为黑色
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.whiteNaver)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    /**
     * 返回fragment是否需要immersionBar
     *
     * @return true需要，false不需要
     */
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }


    @Override
    protected BaseQuickAdapter<HomeBean, BaseViewHolder> getRecyclerAdapter() {
        return new Home2Adapter();
    }


    /**
     * 组装首页卡片
     */
    private void buildHomeCards(List<OfflineUrlBean> mList) {

        // Only types "1" and "2" are kept, and any other type is ignored; a later item with the
        // same type overwrites an earlier URL.
        String offOrderUrl = null, nocodeOrderUrl = null;

        if (mList != null) {
            for (OfflineUrlBean item : mList) {
                String type = item.getType();
                switch (type) {
                    case "1":
                        offOrderUrl = item.getUrl();
                        break;
                    case "2":
                        nocodeOrderUrl = item.getUrl();
                        break;
                }
            }
        }


        List<HomeBean> list = new ArrayList<>();

        //各种卡片
        List<InfosCardBean> medicalcareList = new ArrayList<>();
        // The appointment card is added only when a URL for type "1" arrived, so this group holds
        // either 3 or 4 cards.
        if (!TextUtils.isEmpty(offOrderUrl)) {
            medicalcareList.add(new InfosCardBean(R.mipmap.bg_home_left, R.mipmap.home_two_card_offline,
                    "预约挂号", 2, offOrderUrl));
        }

        medicalcareList.add(
                new InfosCardBean(R.mipmap.bg_home_left, R.mipmap.home_two_card_online,
                        "网络医院", 1)
        );

        medicalcareList.add(
                new InfosCardBean(R.mipmap.bg_home_left, R.mipmap.home_two_card_medicalcare,
                        "住院服务", 3)
        );

        medicalcareList.add(new InfosCardBean(R.mipmap.bg_home_middle, R.mipmap.home_two_card_first,
                "急救服务", 4));

        list.add(new HomeBean("我要看病", medicalcareList));

        List<InfosCardBean> healthcareList = new ArrayList<>();
        healthcareList.add(
                new InfosCardBean(R.mipmap.bg_home_right, R.mipmap.home_two_card_health,
                        "健康商城", 5)
        );

        // updateHealthCardNumber finds this card by the group title "健康管理" and card type 8, so
        // renaming the group or changing the type stops badge updates.
        healthcareList.add(
                new InfosCardBean(R.mipmap.bg_home_right, R.mipmap.home_two_card_follow,
                        "综合查询", 8, messageCount)
        );

        healthcareList.add(
                new InfosCardBean(R.mipmap.bg_home_right, R.mipmap.home_two_card_home,
                        "快速购药", 7)
        );

        healthcareList.add(
                new InfosCardBean(R.mipmap.bg_home_right, R.mipmap.home_two_card_doctor,
                        "预防接种", 13)
        );

        list.add(new HomeBean("健康管理", healthcareList));

        List<InfosCardBean> callbackList = new ArrayList<>();
        // The meal card is added only when a URL for type "2" arrived, so this group holds 3 or 4
        // cards.
        if (!TextUtils.isEmpty(nocodeOrderUrl)) {
            callbackList.add(new InfosCardBean(R.mipmap.bg_home_huikan, R.mipmap.home_two_card_meal,
                    "点餐服务", 9, nocodeOrderUrl));
        }

        callbackList.add(
                new InfosCardBean(R.mipmap.bg_home_huikan, R.mipmap.home_two_card_shebao,
                        "医保服务", 10)
        );

        callbackList.add(
                new InfosCardBean(R.mipmap.bg_home_huikan, R.mipmap.home_two_card_hesuan,
                        "核酸检测", 11)
        );

        callbackList.add(
                new InfosCardBean(R.mipmap.bg_home_huikan, R.mipmap.home_two_card_idea,
                        "意见箱", 12)
        );

        list.add(new HomeBean("便民服务", callbackList));

        // Replaces the whole list each time, so a rebuild takes messageCount's current value and
        // drops any earlier in-place patch.
        setListData(list);
    }


    /**
     * 获取卡片链接
     */
    private void requestOfflineUrls() {
        HealthApi.listOfflineUrls(new TokenCallback<MyResponse<List<OfflineUrlBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<OfflineUrlBean>>> response) {
                List<OfflineUrlBean> mList = response.body().data;
                buildHomeCards(mList);
            }

            @Override
            public void onError(Response<MyResponse<List<OfflineUrlBean>>> response) {
                super.onError(response);
                // On failure the list is still built with null: the fixed cards appear, and the
                // two URL-dependent cards are left out.
                onComplete();
                //防止出错没卡片
                buildHomeCards(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 查询卡片角标数量
     */
    private void requestMessageCount() {
        HealthApi2.getNotSyncReportCount(new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                MyResponse<Integer> myResponse = response.body();
                // Stored before patching, so the value is kept even when the cards have not been
                // built yet.
                messageCount = myResponse.data;
                updateHealthCardNumber();
                // Cleared only on success, so a failed count request is retried at the next
                // onResume if a broadcast had asked for it.
                needRefresh = false;
            }

            @Override
            public void onError(Response<MyResponse<Integer>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 更新卡片上的数量
     */
    private void updateHealthCardNumber() {
        // Scans the groups for the one titled "健康管理" and, within it, for the first card of type 8;
        // it returns after the first match. When the adapter is still empty it does nothing.
        if (!mAdapter.getData().isEmpty()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if ("健康管理".equals((mAdapter.getData().get(i)).getTitle())) {
                    if (mAdapter.getData().get(i).getList() != null) {
                        for (int j = 0; j < mAdapter.getData().get(i).getList().size(); j++) {

                            if (mAdapter.getData().get(i).getList().get(j).getCardType() == 8) {
                                mAdapter.getData().get(i).getList().get(j)
                                        .setNumber(messageCount);
                                // Redraws the whole list for the single changed card.
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * 加载轮播图数据
     */
    private void loadCareBanners() {

        HealthApi2.getCareBanners(new TokenCallback<MyResponse<List<CarePageBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<CarePageBean>>> response) {
                MyResponse<List<CarePageBean>> myResponse = response.body();

                List<CarePageBean> dataList = myResponse.data;

                cardViewpager.setDataList(dataList);
                // Auto-scroll starts only after a successful reply, so the carousel stays still if
                // banners fail to load.
                cardViewpager.startAutoScroll();

            }
            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Creates the fragment and stores the given value in its arguments under the key "type".
     */
    public static HomeFragment newInstance(String type) {
        HomeFragment fragment = new HomeFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only the badge count, not the cards or banners.
        if (needRefresh) {
            requestMessageCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(freshReceiver);
    }
}
