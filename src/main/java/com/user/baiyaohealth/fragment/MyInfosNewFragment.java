/*
 * Shows the signed-in user's profile screen as a list, filled from three separate requests: user
 * info, service area and labels. initData starts all three, and pull-to-refresh and the adapter's
 * retry callback run it again. Event-bus messages that arrive while the screen is away only set
 * pending flags. onResume and becoming visible call refreshPendingData, which reloads just the
 * flagged parts half a second later. An area picked on another screen comes back through
 * onActivityResult, is shown at once and is then sent to the server.
 */
package com.user.baiyaohealth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyInofsAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.model.AreaResultBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAreaBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.NetworkUtils;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.widget.BallPulseHeader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 显示用户各种信息
 */

public class MyInfosNewFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyInofsAdapter.OnRetryListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(2131297634)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView. Every request callback below writes to it, so it must exist before any
     * response arrives.
     */
    private MyInofsAdapter adapter;

    /**
     * The last area picked through onActivityResult. It is only used to build the display string
     * and the save request.
     */
    private int provinceId;
    private int cityId;
    private int countryId;
    private String provinceName;
    private String cityName;
    private String countryName;
    /**
     * Set by onMessageEvent and cleared by refreshPendingData just before the matching reload
     * starts.
     */
    boolean userInfoPending = false;
    boolean labelsPending = false;

    /**
     * 延迟刷新待更新的标签和用户信息
     */
    private void refreshPendingData() {
        // The flags are read when the runnable runs, not when it is posted, so an event that
        // arrives during the 500 ms delay is still picked up. Each flag is cleared before its load
        // starts, so a second call does not reload the same part unless a new event sets the flag
        // again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (labelsPending) {
                    labelsPending = false;
                    loadLabels();
                }
                if(userInfoPending) {
                    userInfoPending =false;
                    loadUserInfo();
                }
            }
        }, 500);
    }

    @Override
    public void onRetry() {
        // A retry from any adapter row reloads all three parts, not only the one that failed.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_2021;
    }

    public static MyInfosNewFragment newInstance(String s) {
        MyInfosNewFragment fragment = new MyInfosNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // The three requests run without waiting on each other, so responses can arrive in any
        // order. Each response updates its own part of the adapter.
        loadUserInfo();
        loadUserArea();
        loadLabels();
    }

    /**
     * 查询用户地址区域
     */
    private void loadUserArea() {
        // On success the adapter gets the area address string. onFinish does nothing, so a failed
        // request leaves the area already shown in place.
        HealthApi.getUserArea(new TokenCallback<com.user.baiyaohealth.model.MyResponse<UserAreaBean>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<com.user.baiyaohealth.model.MyResponse<UserAreaBean>> response) {
                UserAreaBean userAreaBean = response.body().data;
                adapter.setServiceArea(userAreaBean.getAreaAddress());
            }
        });
    }

    @Override
    public void initView(View view) {
        //我的页面 主页显示事件
        AnalyticsUtil.onEvent("A04");
        // Auto load-more is switched on but load-more itself is switched off, so only pull-down
        // refresh is active and onLoadMore is never needed.
        refreshLayout.setEnableAutoLoadMore(true);
        BallPulseHeader header = new BallPulseHeader(getActivity());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyInofsAdapter(getActivity(), this);
        this.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // Paired with the unregister in onDestroy. Events are received from here until the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request code 111 updates the area. Missing id extras read as 0.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            provinceId = data.getIntExtra("selectProvinceId", 0);
            cityId = data.getIntExtra("selectCityId", 0);
            countryId = data.getIntExtra("selectCountryId", 0);
            provinceName = data.getStringExtra("selectProvinceName");
            cityName = data.getStringExtra("selectCityName");
            countryName = data.getStringExtra("selectCountryName");
            // The three names are joined with dashes, so "A", "B", "C" shows as "A-B-C". A missing
            // name extra is null and appears as the text "null".
            adapter.setServiceArea(provinceName + "-" + cityName + "-" + countryName);
            // The new area is displayed before the server confirms it. The save callbacks are
            // empty, so a failed save does not undo the display.
            loadArea(provinceId, cityId, countryId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean immersionBarEnabled() {
        // The status bar is styled in setUserVisibleHint instead.
        return false;
    }

    /**
     * Delivered on the main thread, so the flags and the adapter are only touched there. Three
     * codes mark user info as pending, one code marks labels as pending, and one code carries an
     * area string that is applied at once. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        if (event.getCode() == 2236962
                || event.getCode() == 3355443
                || event.getCode() == 1184274) {
            userInfoPending = true;
        } else if (event.getCode() == 629145) {
            labelsPending =true;
        } else if (event.getCode() == 71961) {
            // For this code the event data must be a String, or the cast throws.
            String areaStr = (String) event.getData();
            adapter.setServiceArea(areaStr);
        }
    }

    /**
     * 查询用户标签
     */
    private void loadLabels() {
        // Each stage sets its own load state on the adapter. Start and error redraw only position
        // 1, while success redraws the whole list. On error the state differs by whether the
        // network is reachable, so the row can tell an offline device from a failed request.
        HealthApi2.getFamilyDetails(new TokenCallback<MyResponse<List<LabelBean>>>() {
            @Override
            public void onError(Response<MyResponse<List<LabelBean>>> response) {
                super.onError(response);
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    adapter.setLoadState(7);
                    adapter.notifyItemChanged(1);
                } else {
                    adapter.setLoadState(3);
                    adapter.notifyItemChanged(1);
                }
            }

            @Override
            public void onFinish() {
                // Only the label request ends the refresh spinner. It stops when labels finish,
                // whatever the state of the other two requests.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStart(Request<MyResponse<List<LabelBean>>, ? extends Request> request) {
                super.onStart(request);
                adapter.setLoadState(8);
                adapter.notifyItemChanged(1);
            }

            @Override
            public void onSuccess(Response<MyResponse<List<LabelBean>>> response) {
                adapter.setLoadState(9);
                List<LabelBean> data = response.body().data;
                adapter.setLabels(data);
                adapter.notifyDataSetChanged();
                // Shares the loaded list with other subscribers. This fragment's own
                // onMessageEvent ignores this code because it matches none of its branches.
                EventBus.getDefault().post(new CodeResult<>(10066329, data));
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down refresh reloads all three parts.
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs any reload that was flagged while another screen was in front.
        refreshPendingData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible also runs pending reloads and then restyles the status bar with
            // white colours and dark icons.
            refreshPendingData();
            if (getActivity() != null) {
                ImmersionBar.with(getActivity())
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.white)
                        .navigationBarDarkIcon(true)
                        .init();
            }
        }
    }

    /**
     * 查询用户信息
     */
    private void loadUserInfo() {
        HealthApi2.getCurrentUserInfo(new TokenCallback<com.user.baiyaohealth.model.MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<com.user.baiyaohealth.model.MyResponse<UserInfoBean>> response) {
                UserInfoBean userInfoBean = response.body().data;
                AppContext.getInstance().reportUserInfo(userInfoBean);
                String nickName = userInfoBean.getRealName();
                userInfoBean.getSex();
                // The uid comes from app storage, not from the response, and identifies the user
                // to RongIM.
                String uid = AppContext.instance.getValue("user.uid");
                //如果存在用户头像 设置融云用户信息
                if (!TextUtils.isEmpty(userInfoBean.getPortraitUrl()) && userInfoBean.getPortraitUrl().startsWith("http")) {
                    //融云传递头像
                    UserInfo current = new UserInfo(uid, nickName, Uri.parse(userInfoBean.getPortraitUrl()));
                    // These run only when the portrait URL starts with "http", which also covers
                    // "https". They set the current RongIM user, attach user info to outgoing
                    // messages and refresh the cached entry.
                    RongIM.getInstance().setCurrentUserInfo(current);
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.getInstance().refreshUserInfoCache(current);
                }
                //设置用户信息
                adapter.setUserInfo(userInfoBean);
                // Position 0 holds the user info row, so only that row is redrawn.
                adapter.notifyItemChanged(0);

                //保存h5 cookie name 跟 cookie value
                String h5CookName = userInfoBean.getH5CookieName();
                // Values are stored only when non-empty, so an empty field in the response keeps
                // the value stored earlier.
                if (!TextUtils.isEmpty(h5CookName)) {
                    SpHelper.put(AppContext.getInstance(), "h5CookieName", h5CookName);
                }
                String h5CookValue = userInfoBean.getH5CookieValue();
                if (!TextUtils.isEmpty(h5CookValue)) {
                    SpHelper.put(AppContext.getInstance(), "h5CookieValue", h5CookValue);
                }

                //资料未完善时进入首次登录页
                String isComplete = userInfoBean.getIsComplete();
                // Anything other than exactly "1", including null, opens the first-login screen.
                // This check runs on every successful load, including refreshes and pending
                // reloads.
                if (!"1".equals(isComplete)) {
                    startActivity(new Intent(getActivity(), FirstLoginActivity.class));
                }
            }
        });
    }

    /**
     * 服务区域的保存信息进行保存
     */
    private void loadArea(int provinceId, int cityId, int countryId) {
        // Sends the picked ids to the server. Both callbacks are empty, so the result is not used.
        HealthApi.saveUserArea(provinceId, cityId, countryId, new TokenCallback<MyResponse<AreaResultBean>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<MyResponse<AreaResultBean>> response) {
            }
        });
    }
}
