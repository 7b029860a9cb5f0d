/*
 * Shows one member's medical records, with a header giving the member's photo, name, age and
 * gender. Each refresh runs requestData. It picks the query by memberId or by uuid and, on
 * success, bindRecordInfo fills the header and hands the record list to setListData.
 * refreshForMember lets a caller switch the member and trigger that refresh. A tapped record opens
 * one of four screens chosen by its isOnline value.
 */
package com.user.baiyaohealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CaseListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.MedicalRecordResultBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.InquirySheetTextActivity;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.casehistory.AddIllnessCaseActivity;
import com.user.baiyaohealth.ui.casehistory.CaseDetailActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.List;

public class UserCaseListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {


    @BindView(R.id.commonEmpty)
    CommonEmptyView commonEmpty;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_user_gender)
    TextView tv_user_gender;

    /**
     * Chooses in setListData between replacing the rows and appending them; onRefresh sets it to
     * true.
     */
    private boolean isRefresh = true;
    /**
     * Set from the arguments in initView and used only to choose the query in requestData.
     */
    private String uuid;
    /**
     * Set from the arguments and replaceable through refreshForMember. When non-empty it takes
     * priority over uuid in requestData.
     */
    private String memberId;

    /**
     * Read from the arguments in onCreate and passed on only to InquirySheetTextActivity.
     */
    private String userUuid;
    /**
     * Request code used when opening AddIllnessCaseActivity for a result.
     */
    private int requestCode = 1001;
    private CaseListAdapter adapter;

    private void bindRecordInfo(MedicalRecordResultBean data) {

        String age = data.getMemberAge();
        String sex = data.getMemberSex();
        String name = data.getMemberName();
        String userIconUrl = data.getPortrait();

        ImageLoader.getInstance().loadCircleImage(userIconUrl, icon_user);

        if (!TextUtils.isEmpty(age)) {
            // The age string is shown with the suffix "岁" appended; an empty age leaves the view's
            // previous text.
            tv_age.setText(age + "岁");
        }

        if (!TextUtils.isEmpty(sex)) {
            // Only "0" shows "男"; every other non-empty value shows "女".
            if (sex.equals("0")) {
                tv_user_gender.setText("男");
            } else {
                tv_user_gender.setText("女");
            }
        }

        if (!TextUtils.isEmpty(name))
            tv_user_name.setText(name);

        setListData(data.getMemberMedicalRecordVoList());

        // Decided from the adapter's rows after setListData, not from the incoming list.
        if (adapter.getData().size() == 0)
            setEmptyType("暂无病历", R.mipmap.handle);
        else
            hideEmpty();
    }

    public static UserCaseListFragment newInstance(String uuid, String memberId) {
        UserCaseListFragment fragment = new UserCaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestData() {
        // One callback serves both query forms. onFinish ends the pull-to-refresh whether the
        // request succeeds or fails.
        TokenCallback<MyResponse<MedicalRecordResultBean>> callback = new TokenCallback<MyResponse<MedicalRecordResultBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MedicalRecordResultBean>> response) {
                MedicalRecordResultBean result = response.body().data;
                // A null result leaves the header and the list unchanged.
                if (result != null) {
                    bindRecordInfo(result);
                }
            }

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
            }
        };

        // A non-empty memberId wins. For example, with uuid "a" and memberId "" the query goes by
        // uuid; with memberId "m" it goes by member whatever uuid holds; with both empty no
        // request is sent.
        if (TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(uuid)) {
            HealthApi2.getMedicalRecordList(uuid, "", callback);
        } else if (!TextUtils.isEmpty(memberId)) {
            HealthApi2.getMedicalRecordList("", memberId, callback);
        } else {
            setEmptyType("暂无病历", R.mipmap.handle);
            // Nothing is requested here, so the refresh must be ended directly.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * An empty memberId keeps the current one and only refreshes. autoRefresh goes through
     * onRefresh to requestData, and it is skipped before the views are bound.
     */
    public void refreshForMember(String memberId) {
        if (!TextUtils.isEmpty(memberId))
            this.memberId = memberId;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        requestData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any refresh still showing when the page stops.
        refreshLayout.finishRefresh();
    }

    public void hideEmpty() {
        commonEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void setEmptyType(String emptyText, int emptyIcon) {
        commonEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        commonEmpty.setEmptyInfo(emptyText, emptyIcon);
    }

    /**
     * On refresh the rows are replaced and no-more-data is reset; otherwise the rows are appended
     * and load-more ends. An empty or null list then marks no more data in both cases.
     */
    protected void setListData(List<CaseHistoryBean> data) {
        int listSize = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.clearData();
            adapter.appendData(data);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.appendData(data);
            refreshLayout.finishLoadMore();
        }
        if (listSize == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CaseHistoryBean> list = this.adapter.getData();
        // Guards against a click arriving while the list is empty.
        if (list != null && list.size() > 0) {
            CaseHistoryBean bean = list.get(position);
            String showType = bean.getIsOnline();
            Intent intent = new Intent();

            String medicalRecordId = bean.getMedicalRecordId();
            // "0" opens the editor for a result, "1" opens the detail screen, "2" opens the
            // hospital record URL and "3" opens the inquiry sheet; other values do nothing.
            switch (showType) {
                case "0":
                    intent.setClass(getActivity(), AddIllnessCaseActivity.class);
                    intent.putExtra("medicalRecordId", medicalRecordId);
                    startActivityForResult(intent, requestCode);
                    break;
                case "1":
                    CaseDetailActivity.start(mContext, medicalRecordId);
                    break;
                case "2":
                    OfflineConsultationActivity.start(mContext, bean.getHospitalRecordsUrl());
                    break;
                case "3":
                    InquirySheetTextActivity.start(getActivity(), userUuid,
                            bean.getMedicalRecordId(),memberId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_case_list;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.status_bar)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.whiteNaver)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before the views exist; initView reads uuid and memberId again.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userUuid = bundle.getString("uuid");
            memberId = bundle.getString("memberId");
        }
    }

    @Override
    public void initView(View view) {
        uuid = getArguments().getString("uuid");
        memberId = getArguments().getString("memberId");
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CaseListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Posted so the refresh starts after initView returns rather than during view setup.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initData() {

    }
}
