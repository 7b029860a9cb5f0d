/*
 * Searchable, paged list of doctors for booking an appointment. Editing the search text, pressing
 * Enter and pull-to-refresh each reset to page 1 and replace the list. Load-more moves to the next
 * page and appends to it. Each trigger sets page and isRefreshing before calling loadDoctors,
 * which captures both values so its callbacks know whether to replace or append and whether to
 * roll the page back on error. Tapping a doctor opens the registration screen for that doctor and
 * the member.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DeptDocListAdapter;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.DeptDoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.DoctorSubscribeRegisterActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.List;

/**
 * 描述: 预约 选择医生
 */

public class SelectDoctorFragment extends BaseFragment implements OnRefreshListener,
        DeptDocListAdapter.OnDoctorClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView empty_view;
    private DeptDocListAdapter doctorAdapter;
    /**
     * True for first-page loads, which replace the list, and false for next-page loads, which
     * append. It is captured when each request starts.
     */
    private boolean isRefreshing;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    private long memberId;
    private String groupId;

    public static Fragment newInstance(int hospitalId, String groupId, long memberId) {
        Fragment fragment = new SelectDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("hospitalId", hospitalId);
        bundle.putString("groupId", groupId);
        bundle.putLong("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_doctor;
    }

    @Override
    public void initData() {

    }

    /**
     * 查询医生
     */
    private void loadDoctors(String paramName) {
        // Captured now because another trigger may change the fields before this response arrives.
        final boolean replace = isRefreshing;
        final int requestPage = page;
        DoctorApi.listDoctors(paramName, groupId, page, new TokenCallback<MyResponse<List<DeptDoctorBean>>>() {
            @Override
            public void onError(Response<MyResponse<List<DeptDoctorBean>>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Clears the no-more-data state so the user can try loading more again after a
                // failure.
                refreshLayout.setNoMoreData(false);
                isRefreshing = false;
                // Rolls back only an append request, and only if no later trigger has moved page
                // since. For example, if page 2 fails, page returns to 1 and the next load-more
                // asks for page 2 again. If a refresh has already reset page to 1, page no longer
                // equals 2 and nothing changes.
                if (!replace && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading view and the refresh spinner
                // always stop.
                hideNativeLoading();
                refreshLayout.finishRefresh();
                isRefreshing = false;
            }

            @Override
            public void onSuccess(Response<MyResponse<List<DeptDoctorBean>>> response) {
                List<DeptDoctorBean> doctorBeans = response.body().data;
                // On replace, the list is swapped out and no-more-data is reset. On append, the
                // new page is added to the end.
                if (replace) {
                    doctorAdapter.setNewData(doctorBeans);
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                } else {
                    doctorAdapter.addData(doctorBeans);
                    refreshLayout.finishLoadMore();
                }
                // An empty page marks the end of the data. For example, if page 3 returns an empty
                // list, the footer shows no more data until a refresh resets it. A null list skips
                // this step.
                if (doctorBeans != null && doctorBeans.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // The empty view depends on everything loaded so far, so an empty later page keeps
                // earlier results visible.
                if (doctorAdapter.getData().size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setEmptyInfo("暂无医生", R.drawable.ydg_kong_icon_wuzixun);
                } else {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onDoctorClick(int position, DeptDoctorBean bean) {
        //医生详情的点击
        AnalyticsUtil.onEvent("A0104020101", "doctor_name", bean.getName());
        DoctorSubscribeRegisterActivity.start(getActivity(), bean.getUuid(),bean.getDoctorId(), memberId);
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        arguments.getInt("hospitalId");
        groupId = arguments.getString("groupId");
        memberId = arguments.getLong("memberId");

        // Text shown while no search result is present.
        empty_view.setEmptyInfo("请搜索", R.drawable.ydg_kong_icon_wuzixun);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctorAdapter = new DeptDocListAdapter(getActivity(), true);
        doctorAdapter.setListener(this);
        recyclerView.setAdapter(doctorAdapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String paramName = s.toString();
                page = 1;
                isRefreshing = true;
                // Only edits show the loading view. Enter and refresh rely on the refresh layout
                // instead.
                showNativeLoading();
                loadDoctors(paramName);
            }
        });

        //搜索关键字的点击事件
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果enter（回车键）是按下的
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //点击回车后 进行网络请求
                    String name = et_search.getText().toString().trim();
                    page = 1;
                    isRefreshing = true;
                    //进行网络查询
                    loadDoctors(name);
                    // Returns false so the key event is not consumed and the EditText still
                    // handles it.
                    return false;
                }
                return false;
            }
        });

        // After 300 ms the refresh layout triggers onRefresh, which loads page 1 with the current
        // search text, which is empty at first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 300);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to a replacing first-page load with the trimmed search text.
        isRefreshing = true;
        page = 1;
        loadDoctors(et_search.getText().toString().trim());
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Marks this load as an append.
        isRefreshing = false;
        // page is incremented before the request and is decremented again if the request fails.
        page++;
        loadDoctors(et_search.getText().toString().trim());
    }
}
