/*
 * Shows the user's medical records, with the patient's details at the top. initData reads the user
 * id and configures the refresh layout. The layout's callback b calls loadCaseHistory, and its
 * response goes through showCaseData into either showRecords or showEmptyView. caseList is the
 * list shared with the adapter, so records are cleared and refilled in place before
 * notifyDataSetChanged. Both add buttons open AddIllnessCaseActivity for a result, and a RESULT_OK
 * return repeats the refresh-layout call that initData makes.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.adapter.MyIllnessListAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CaseHistoryBean;
import com.user.baiyaohealth.model.MyCaseHisBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的病历
 */
public class MyIllnessListActivity extends BaseTitleBarActivity implements d {

    @BindView(R.id.ll_person_top)
    LinearLayout ll_top;
    @BindView(R.id.illnesscase_name)
    TextView mIllnessCaseName;
    @BindView(R.id.illnesscase_info)
    TextView mIllnessCaseInfo;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.illness_list)
    RecyclerView mIllnessRecycleView;
    @BindView(R.id.btn_add_illnessHis)
    TextView mBtnAddIllnessHis;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    @BindView(R.id.haveDataLayout)
    LinearLayout haveDataLayout;

    @BindView(R.id.btn_add_illness)
    TextView mBtnAddIllness;

    /**
     * This is the same list instance handed to the adapter in initAdapter. The show methods clear
     * and refill it, then notify the adapter.
     */
    private List<CaseHistoryBean> caseList;
    private MyIllnessListAdapter caseAdapter;
    private String userId;

    /**
     * Request code for AddIllnessCaseActivity; onActivityResult checks it again.
     */
    private int requestCode = 1001;


    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyIllnessListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_illness;
    }

    @Override
    protected void initAdapter() {
        caseList = new ArrayList<>();
        caseAdapter = new MyIllnessListAdapter(caseList, this);
        mIllnessRecycleView.setAdapter(caseAdapter);
    }

    @Override
    protected void initData() {
        // The stored user id is read once here, and loadCaseHistory sends it with every request.
        userId = AppContext.instance.getProperty("user.uid");
        setTitleText("我的病历");
        refresh_layout.a(this);
        refresh_layout.b(false);
        refresh_layout.j();
    }

    @OnClick({R.id.btn_add_illness, R.id.btn_add_illnessHis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_illness:
            case R.id.btn_add_illnessHis:
                // Both buttons open the same add screen. The shared request code lets
                // onActivityResult recognise the return.
                startActivityForResult(new Intent(this, AddIllnessCaseActivity.class), requestCode);
                break;
        }
    }

    /**
     * 接口请求病历数据
     */
    protected void loadCaseHistory() {
        // Only a success code of 1000 updates the screen. Any other code leaves the current view
        // as it is, and onFinish runs in either case.
        ApiClient.getMedicalRecords(userId, new ResponseCallback<MyResponse<MyCaseHisBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MyCaseHisBean>> response) {
                MyResponse<MyCaseHisBean> result = response.body();
                if (result.success == 1000) {
                    showCaseData(result.data);
                }
            }

            @Override
            public void onFinish() {
                refresh_layout.g();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen returns RESULT_OK. Any other result code leaves the
        // list untouched.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            refresh_layout.j();
        }
    }

    /**
     * 显示就诊人里信息
     */
    private void showCaseInfo(MyCaseHisBean cases) {
        if (!TextUtils.isEmpty(cases.getUserName())) {
            mIllnessCaseName.setText("就诊人:" + cases.getUserName());
        }

        // The info line needs all three of age, phone and sex; if any is empty, the line keeps its
        // earlier text. Sex "0" reads as 男 and any other value as 女. For example, sex "0" with age
        // "30" gives 男    30岁    手机: followed by the number.
        if (!TextUtils.isEmpty(cases.getAge())
                && !TextUtils.isEmpty(cases.getPhoneNum())
                && !TextUtils.isEmpty(cases.getSex())) {
            if (cases.getSex().equals("0")) {
                mIllnessCaseInfo.setText("男" + "    " + cases.getAge() + "岁    手机:" + cases.getPhoneNum());
            } else {
                mIllnessCaseInfo.setText("女" + "    " + cases.getAge() + "岁    手机:" + cases.getPhoneNum());
            }

        }
    }

    /**
     * 加载就诊信息
     */
    private void showCaseData(MyCaseHisBean data) {

        if (data != null) {
            //显示就诊人信息
            showCaseInfo(data);
        }

        // A null bean, a null record list or an empty one all lead to the empty view. When the
        // bean is present, the name and info lines are still filled first.
        if (data == null || data.getMyMedicalRecordList() == null
                || data.getMyMedicalRecordList().size() <= 0) {
            // On this path caseList is not cleared; the list area is hidden instead.
            showEmptyView();
        } else {
            //清除缓存
            caseList.clear();
            //显示病历列表
            showRecords(data.getMyMedicalRecordList());
        }

    }

    /**
     * 显示病历列表
     */
    private void showRecords(List<CaseHistoryBean> records) {
        // Shows the list area, the history add button and the top person block, and hides the
        // empty view. It then appends to caseList, which showCaseData has just cleared, so the
        // list holds only this response.
        haveDataLayout.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.VISIBLE);
        ll_top.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        caseList.addAll(records);
        caseAdapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        haveDataLayout.setVisibility(View.GONE);
        mBtnAddIllnessHis.setVisibility(View.GONE);
        ll_top.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        mBtnAddIllnessHis.setVisibility(View.GONE);
    }


    /**
     * Refresh callback from the layout. Each call issues one loadCaseHistory request.
     */
    @Override
    public void b(@NonNull j refreshLayout) {
        loadCaseHistory();
    }
}
