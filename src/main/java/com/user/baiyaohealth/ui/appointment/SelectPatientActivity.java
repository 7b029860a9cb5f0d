/*
 * Lets the user pick one family member and then moves on according to how the screen was opened: a
 * VIP service, chronic-disease care, booking through a hospital, or booking with a given doctor. A
 * pull to refresh loads the members from the server, caches them as JSON in AppContext and fills
 * the list shared with SelectPatientAdapter. The adapter's selection callback, or an automatic
 * pick when only one member exists, sets selectedMember and enables the Next button. goNext checks
 * the member's area and, for VIP and chronic entry, the county id before calling the server or
 * opening the next screen. An EventBus subscription, registered in initView and removed in
 * onDestroy, clears the selection and reloads on one event code.
 */
package com.user.baiyaohealth.ui.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectPatientAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.MemberVipInfo;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.other.OpenVipServiceActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPatientActivity extends BaseTitleBarActivity implements OnRefreshListener, SelectPatientAdapter.OnMemberSelectListener {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set on every successful load: true while fewer than ten members exist. The right title
     * action opens member creation only when it is true.
     */
    private boolean canAddMember;
    private boolean isChronic;
    private boolean isOpenVip;
    /**
     * Null means nothing is chosen; goNext and startOfflineConsultation return at once in that
     * case.
     */
    private FamilyMemberBean selectedMember;
    /**
     * This list object is given to the adapter in initData and is then cleared and refilled in
     * place by loadFamilyMembers.
     */
    private List<FamilyMemberBean> memberList = new ArrayList<>();
    private SelectPatientAdapter adapter;
    /**
     * Only startForDoctor sets it. When it is empty, goNext takes the hospital path instead of
     * submitDoctorSubscribe.
     */
    private String doctorUuid;  //如果是预约医生过来，有这个doctorUuid的值

    @Override
    protected void initData() {
        // Replaced here before the adapter is built, so the list the adapter receives is the one
        // loadFamilyMembers later refills.
        memberList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // isChronic and isOpenVip are passed by value at construction, so initView must already
        // have read them from the intent.
        adapter = new SelectPatientAdapter(this, memberList, isChronic, isOpenVip);
        adapter.setOnMemberSelectListener(this);
        recyclerView.setAdapter(adapter);

        // Starts the refresh animation and triggers onRefresh, which makes the first network load.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_patient;
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleText("选择成员");
        setLeftText("返回首页");
        // Each flag defaults to false, so start() with no extras leads to the appointment path in
        // goNext.
        doctorUuid = getIntent().getStringExtra("doctorUuid");
        isChronic = getIntent().getBooleanExtra("isChronic", false);
        isOpenVip = getIntent().getBooleanExtra("isOpenVip", false);
        tvNext.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the event handler stops once the activity
        // is gone.
        EventBus.getDefault().unregister(SelectPatientActivity.this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectPatientActivity.class));
    }

    public static void startForDoctor(Context context, String doctorUuid) {
        Intent intent = new Intent(context, SelectPatientActivity.class);
        intent.putExtra("doctorUuid", doctorUuid);
        context.startActivity(intent);
    }

    public static void startForChronic(Context context, boolean isChronic, boolean isOpenVip) {
        Intent intent = new Intent(context, SelectPatientActivity.class);
        intent.putExtra("isChronic", isChronic);
        intent.putExtra("isOpenVip", isOpenVip);
        context.startActivity(intent);
    }

    @Override
    public void onLeftTextViewClick(View leftTextView) {
        super.onLeftTextViewClick(leftTextView);
        // After the base handling, it asks AppContext to finish the other open activities, in line
        // with the back-to-home label set in initView.
        AppContext.getInstance().finishOtherActivities();
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult result) {
        // Only code 30583 is handled. The selection is dropped, Next is disabled and greyed, and
        // the list reloads, so later taps cannot use a stale member.
        if (result.getCode() == 30583) {
            selectedMember = null;
            tvNext.setEnabled(false);
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_commondialog_grey));
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFamilyMembers();
    }

    @Override
    public void onRightTextViewClick(View rightTextView) {
        super.onRightTextViewClick(rightTextView);
        // The add action is ignored once ten or more members are loaded.
        if (canAddMember) {
            AddFamilyMembersActivity.launchChronic(SelectPatientActivity.this, true,
                    true, null, true, -1);
        }
    }

    /**
     * No ids are listed here; the binding class attaches this method to tv_next only, so only that
     * case exists.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                goNext();
                break;
        }
    }

    @Override
    public void onMemberSelected(FamilyMemberBean familyMemberBean) {
        tvNext.setEnabled(true);
        tvNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_commondialog));
        // goNext reads this field to decide the next step.
        selectedMember = familyMemberBean;
    }

    //先检查所选成员是否添加了地区，再按入口进入下一步
    private void goNext() {
        // Does nothing when no member is selected.
        if (selectedMember == null) return;
        String areaAddress = selectedMember.getAreaAddress();
        // isOpenVip is tested before isChronic, so the VIP path runs if both flags are true. In
        // both of those paths, an empty area shows the delete dialog. A missing VIP record, or any
        // county id other than 2327, shows a notice whose confirm opens the member for editing.
        // Only county 2327 moves on.
        if (isOpenVip) {
            if (TextUtils.isEmpty(areaAddress)) {
                //缺少地区，提示删除
                showDeleteMemberDialog();
            } else {
                //有地区，查询是否云县
                MemberVipInfo memberVipInfo = selectedMember.getCustomerMemberVipInfo();
                //没有VIP信息，去修改地址
                if (null == memberVipInfo) {
                    DialogUtils.getInstance().showTitleTextDialog(context, "我知道了", "温馨提示", "只有居住地址为云县时才能进行健康管理，\n如需健康管理请先修改居住地址。", new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            AddFamilyMembersActivity.launchChronic((Activity) context, false,
                                    true, selectedMember, true, -1);
                        }
                    });
                    // Returning here keeps the code below from calling getCountyId on a null
                    // record.
                    return;
                }
                int countyId = memberVipInfo.getCountyId();
                if (countyId != 2327) {
                    //不是云县，提示
                    DialogUtils.getInstance().showTitleTextDialog(context, "我知道了", "温馨提示", "只有居住地址为云县时才能进行健康管理，\n如需健康管理请先修改居住地址。", new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            AddFamilyMembersActivity.launchChronic((Activity) context, false,
                                    true, selectedMember, true, -1);
                        }
                    });
                } else {
                    //是云县，进入下一步
                    OpenVipServiceActivity.launch(this, selectedMember.getMemberId());
                }
            }
        } else if (isChronic) {
            //慢病
            if (TextUtils.isEmpty(areaAddress)) {
                //缺少地区，提示删除
                showDeleteMemberDialog();
            } else {
                //有地区，查询是否云县
                MemberVipInfo memberVipInfo = selectedMember.getCustomerMemberVipInfo();
                //没有VIP信息，去修改地址
                if (null == memberVipInfo) {
                    DialogUtils.getInstance().showTitleTextDialog(context, "我知道了", "温馨提示", "只有居住地址为云县时才能进行健康管理，\n如需健康管理请先修改居住地址。", new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            AddFamilyMembersActivity.launchChronic((Activity) context, false,
                                    true, selectedMember, true, -1);
                        }
                    });
                    return;
                }
                int countyId = memberVipInfo.getCountyId();
                // Same check as the VIP path, except that county 2327 leads to
                // startOfflineConsultation instead of the VIP screen.
                if (countyId != 2327) {
                    //不是云县，提示
                    DialogUtils.getInstance().showTitleTextDialog(context, "我知道了", "温馨提示", "只有居住地址为云县时才能进行健康管理，\n如需健康管理请先修改居住地址。", new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            AddFamilyMembersActivity.launchChronic((Activity) context, false,
                                    true, selectedMember, true, -1);
                        }
                    });
                } else {
                    //是云县，进入下一步
                    startOfflineConsultation();
                }
            }
        } else if (TextUtils.isEmpty(areaAddress)) {
            //地区为空，证明没有添加地区，提示删除
            showDeleteMemberDialog();
        } else {
            //地区不为空
            if (TextUtils.isEmpty(doctorUuid)) {
                //没有doctorUuid，查询就诊医院
                checkHospitalArea(selectedMember.getHospitalId(), selectedMember.getMemberId(),selectedMember.getHospitalName());
            } else {
                // A doctor id from startForDoctor takes precedence over the member's own hospital.
                submitDoctorSubscribe();
            }
        }
    }


    /**
     * 查询是否添加了就诊医院
     */
    private void checkHospitalArea(int hospitalId, Long memberId,final String hospitalName) {
        // Both ids go to the server as decimal strings. Reply data "1" opens
        // HospitalDepartmentActivity for the selected member; any other value, or null, shows the
        // hospital dialog with hospitalName.
        HealthApi.addHospital("" + hospitalId, "" + memberId, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                String data = response.body().data;
                if (!TextUtils.isEmpty(data) && data.equals("1")) {
                    // The sticky event with code 1184274 is posted in both branches before the
                    // screen or dialog appears, so a subscriber that registers afterwards still
                    // receives it.
                    EventBus.getDefault().postSticky(new CodeResult<>(1184274));
                    HospitalDepartmentActivity.start(SelectPatientActivity.this, selectedMember);
                } else {
                    EventBus.getDefault().postSticky(new CodeResult<>(1184274));
                    showHospitalDialog(hospitalName);
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 删除添加的成员
     */
    private void showDeleteMemberDialog() {
        DialogUtils.getInstance().showDetailChoiceDialog(SelectPatientActivity.this,
                "温馨提示", "此家庭成员未添加就诊区域和就诊医院，请删除此成员后重新添加",
                "取消", "前往删除", new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirm() {
                        // Passes the current member count as the position; with three members
                        // loaded, this sends 3.
                        int position = memberList.size();
                        //跳到添加家庭成员界面，进行删除
                        AddFamilyMembersActivity.launch(SelectPatientActivity.this, false,
                                selectedMember, true, position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void loadFamilyMembers() {
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                List<FamilyMemberBean> result = response.body().data;
                // The server result is serialized and cached under familyList before the visible
                // list changes.
                String resultString = JsonUtils.toJson(result);
                AppContext.getInstance().putValue("familyList",resultString);
                // A null or empty result clears the list, as it cleared the stored copy.
                memberList.clear();
                if (result != null) {
                    memberList.addAll(result);
                }
                // The added count equals the list size here and is raised to 10 below when the
                // list is full.
                adapter.setAddedCount(memberList.size());
                adapter.notifyDataSetChanged();
                //判断能否继续添加家庭成员
                if (memberList.size() > 9) {
                    canAddMember = false;
                    SelectPatientActivity.this.setRightText("");
                    adapter.setAddedCount(10);
                    // Only the adapter's highlight is cleared here; the selectedMember field keeps
                    // its value.
                    adapter.setSelectedMember(-1);
                } else {
                    canAddMember = true;
                    SelectPatientActivity.this.setRightText("添加成员");
                    //只有单个成员的时候，默认选中
                    if (memberList.size() == 1) {
                        //开通VIP时，需要判断成员是否已经开通
                        if (isOpenVip) {
                            // With one member in VIP mode, that member is picked when it has no
                            // VIP record, or when its vipMark is empty or anything other than "1".
                            MemberVipInfo memberVipInfo = memberList.get(0).getCustomerMemberVipInfo();
                            if (null == memberVipInfo) {
                                selectedMember = memberList.get(0);
                                adapter.setSelectedMember(0);
                                tvNext.setEnabled(true);
                                tvNext.setBackground(getResources()
                                        .getDrawable(R.drawable.btn_bg_commondialog));
                            } else {
                                String vipMark = memberVipInfo.getVipMark();
                                //vipMark不为1时才默认选中
                                if (TextUtils.isEmpty(vipMark) || !vipMark.equals("1")) {
                                    selectedMember = memberList.get(0);
                                    adapter.setSelectedMember(0);
                                    tvNext.setEnabled(true);
                                    tvNext.setBackground(getResources()
                                            .getDrawable(R.drawable.btn_bg_commondialog));
                                }
                            }
                        } else {
                            // Outside VIP mode, a lone member is always picked and Next is
                            // enabled.
                            selectedMember = memberList.get(0);
                            adapter.setSelectedMember(0);
                            tvNext.setEnabled(true);
                            tvNext.setBackground(getResources()
                                    .getDrawable(R.drawable.btn_bg_commondialog));
                        }
                    } else {
                        //没有默认选中的
                        adapter.setSelectedMember(-1);
                    }
                }
            }

            @Override
            public void onFinish() {
              // Stopping the spinner here rather than in onSuccess ties it to the request's finish
              // callback.
              refreshLayout.finishRefresh();
            }
        });
    }

    private void startOfflineConsultation() {
        if (selectedMember == null) return;
        // The loading dialog shown here is dismissed in onFinish.
        showLoadingDialog();
        HealthApi2.getMemberOffline(selectedMember.getMemberId(), new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                String url = response.body().data;
                // An empty or null URL opens nothing, and the user stays on this screen.
                if (!TextUtils.isEmpty(url)) {
                    OfflineConsultationActivity.startWithTitle(SelectPatientActivity.this, url, "家签管理");
                }
            }

            @Override
            public void onFinish() {
                SelectPatientActivity.this.dismissLoadingDialog();
            }
        });
    }


    /**
     * 通过医生预约挂号入口进行的挂号
     */
    private void submitDoctorSubscribe() {
        showLoadingDialog();
        // Captured as a final local so the callback uses the same id that was sent with the
        // request.
        final Long memberId = selectedMember.getMemberId();
        HealthApi.addDoctor(memberId, doctorUuid, new TokenCallback<MyResponse<String>>
                () {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                String data = response.body().data;
                // Data "1" opens the doctor booking screen with an empty second argument. Any
                // other value shows the hospital dialog for the member's hospital, read from
                // selectedMember when the reply arrives.
                if (!TextUtils.isEmpty(data) && data.equals("1")) {
                    DoctorSubscribeRegisterActivity.start(SelectPatientActivity.this,
                            doctorUuid, "", memberId);
                } else {
                    showHospitalDialog(selectedMember.getHospitalName());
                }
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    private void showHospitalDialog(String hospitalName) {
        DialogUtils.getInstance().showSlowDiseaseDialog(SelectPatientActivity.this, hospitalName, 1);
    }


}
