/*
 * Lists the signed-in user's own medical records. initView reads the user id and starts an
 * automatic refresh, which reaches requestCaseHistory through onRefresh. A response with success
 * code 1000 goes to showCaseHistory, which fills the patient header and then shows either the
 * empty state or the list. caseList is the same list object the adapter draws from, so it is
 * changed in place and the adapter is notified. initData must create caseList and the adapter
 * before the first response arrives.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyIllnessListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.MyCaseHisBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的病历列表
 */

public class MyIllnessListActivity extends BaseTitleBarActivity implements OnRefreshListener {


    @BindView(R.id.rv_illness_case_list)
    RecyclerView mIllnessRecycleView;
    @BindView(R.id.tv_illness_case_name)
    TextView mIllnessCaseName;
    @BindView(R.id.tv_illness_case_info)
    TextView mIllnessCaseInfo;
    @BindView(R.id.tv_add_illness)
    TextView mBtnAddIllness;
    @BindView(R.id.tv_add_illness_his)
    TextView mBtnAddIllnessHis;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.haveDataLayout)
    LinearLayout haveDataLayout;
    private MyIllnessListAdapter adapter;
    /**
     * Created once in initData and never reassigned, so the adapter always sees its changes.
     */
    private List<CaseHistoryBean> caseList;

    private String userId;

    private int requestCode = 1001;


    /**
     * Hides the list, the header and the add-history button, and shows the empty view.
     */
    private void showEmptyState() {
        haveDataLayout.setVisibility(View.GONE);
        mBtnAddIllnessHis.setVisibility(View.GONE);
        ll_top.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.GONE);
    }

    /**
     * Appends rows rather than replacing them, so the caller clears caseList first or the old rows
     * would repeat.
     */
    private void showCaseList(List<CaseHistoryBean> beans) {
        haveDataLayout.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.VISIBLE);
        ll_top.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        caseList.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each line is set only when its data is present, and otherwise keeps its earlier text. The
     * info line needs age, phone and sex all present. Sex "0" shows 男 and any other value shows 女,
     * so sex "1" with age "30" gives "女    30岁    手机:" followed by the phone number.
     */
    private void showUserInfo(MyCaseHisBean bean) {
        if (!TextUtils.isEmpty(bean.getUserName())) {
            mIllnessCaseName.setText("就诊人:" + bean.getUserName());
        }
        if (!TextUtils.isEmpty(bean.getAge()) && !TextUtils.isEmpty(bean.getPhoneNum()) && !TextUtils.isEmpty(bean.getSex())) {
            if (bean.getSex().equals("0")) {
                mIllnessCaseInfo.setText("男    " + bean.getAge() + "岁    手机:" + bean.getPhoneNum());
            } else {
                mIllnessCaseInfo.setText("女    " + bean.getAge() + "岁    手机:" + bean.getPhoneNum());
            }
        }
    }

    private void showCaseHistory(MyCaseHisBean bean) {
        if (bean != null) {
            showUserInfo(bean);
        }
        // A null bean, a null record list or an empty one all show the empty state. The header is
        // still filled whenever the bean itself is present.
        if (bean == null || bean.getMyMedicalRecordList() == null || bean.getMyMedicalRecordList().size() <= 0) {
            showEmptyState();
        } else {
            // Clearing before the append makes each refresh replace the list instead of adding to
            // it.
            caseList.clear();
            showCaseList(bean.getMyMedicalRecordList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_illness_case_list;
    }

    protected void requestCaseHistory() {
        HealthApi2.getMedicalRecords(userId, new TokenCallback<MyResponse<MyCaseHisBean>>() {
            @Override
            public void onFinish() {
                // Called after success or failure, so the refresh spinner always stops.
                refresh_layout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<MyCaseHisBean>> response) {
                MyResponse myResponse = response.body();
                // Any other code leaves the screen as it was.
                if (myResponse.success == 1000) {
                    showCaseHistory((MyCaseHisBean) myResponse.data);

                }
            }
        });
    }

    @Override
    protected void initData() {
        caseList = new ArrayList<CaseHistoryBean>();
        adapter = new MyIllnessListAdapter(caseList, this);
        mIllnessRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        userId = AppContext.instance.getValue("user.uid");
        setTitleText("我的病历");
        refresh_layout.setOnRefreshListener(this);
        // The full record list comes in one call, so paging is turned off.
        refresh_layout.setEnableLoadMore(false);
        // Shows the spinner and calls onRefresh, which makes the first request.
        refresh_layout.autoRefresh();

    }

    @OnClick({R.id.tv_add_illness, R.id.tv_add_illness_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_illness:
            // Both buttons open the same add form, with no member id.
            case R.id.tv_add_illness_his:
                startActivityForResult(new Intent(this, AddIllnessCaseActivity.class), requestCode);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add form returns RESULT_OK for this request, so a cancelled form
        // leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            refresh_layout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestCaseHistory();
    }
}
