/*
 * Shows one family member's health summary: name line, disease tag, two assigned doctors and an
 * exception-report badge. It also offers actions to switch member, change a doctor, open the
 * report list or a health service page. Control runs loadFamilyMembers, then setupViewPager,
 * selectMember, loadReportInfo, showReportInfo and showMemberInfo. Each step hands data on through
 * the shared fields memberList, selectedMemberId, reportInfo and currentMember. showMemberInfo
 * also fetches village doctor lists into the two select dialogs' adapters, and a pick in either
 * dialog posts an update and reloads the report. A matching EventBus code marks the page stale so
 * that onResume reloads the members after a short delay.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HealthDetail2lAdapter;
import com.user.baiyaohealth.adapter.SingleTextAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.fragment.HomeFragment;
import com.user.baiyaohealth.model.DoctorPickInfo;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReportInfoBean;
import com.user.baiyaohealth.model.SelectItemBean;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.mine.FamilyMembersActivity;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.BottomSelectMembersDialog;
import com.user.baiyaohealth.widget.dialog.DefaultSelectMembersAdapter;
import com.user.baiyaohealth.widget.dialog.SelectDialog;
import com.user.baiyaohealth.widget.dialog.SelectListAdapter;
import com.user.baiyaohealth.widget.viewpager.CardScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered in initView as memberDialog's listener, so a pick in that dialog arrives in
 * onMemberSelected.
 */
public class MultipleCheckActivity extends BaseTitleBarActivity implements BottomSelectMembersDialog.OnMemberSelectedListener {
    @BindView(R.id.tv_red_report)
    TextView tvRedReport;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MultipleCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_check;
    }

    @BindView(R.id.cl_health)
    ConstraintLayout clHealth;
    @BindView(R.id.cl_family)
    ConstraintLayout clFamily;

    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.tv_change_doctor)
    TextView tvChangeDoctor;
    @BindView(R.id.tv_change_health_doctor)
    TextView tvChangeHealthDoctor;
    @BindView(R.id.cl_report)
    ConstraintLayout clReport;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_sick)
    RelativeLayout rlSick;

    @BindView(R.id.tv_sick)
    TextView tvSick;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_disease)
    TextView tvDisease;

    /**
     * Last report data from loadReportInfo; null until the first success. The report and health
     * actions and showPopup skip their work while it is null.
     */
    private ReportInfoBean reportInfo;

    /**
     * Rebuilt by showReportInfo whenever the response has members; null before then, which makes
     * showPopup a no-op.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_doctor_phone)
    TextView tvDoctorPhone;

    @BindView(R.id.tv_doctor_address)
    TextView tvDoctorAddress;

    @BindView(R.id.tv_health_doctor)
    TextView tvHealthDoctor;

    @BindView(R.id.tv_health_doctor_phone)
    TextView tvHealthDoctorPhone;

    @BindView(R.id.tv_health_hospital)
    TextView tvHealthHospital;
    /**
     * Set by onMessageEvent and consumed, then cleared, by onResume.
     */
    private boolean needsRefresh;

    @OnClick({R.id.tv_change_user, R.id.rl_sick, R.id.iv_doctor_phone, R.id.iv_health_doctor_phone, R.id.tv_change_doctor, R.id.cl_report,
            R.id.cl_family, R.id.tv_change_health_doctor, R.id.cl_health})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChangeUser:
                memberDialog.showAtBottom();
                break;
            case R.id.rlSick://显示popup
                showPopup(rlSick);
                break;
            case R.id.tvDoctorPhone:
                ClipboardUtils.copyText(mContext, tvDoctorPhone.getText().toString());
                break;
            case R.id.tvHealthDoctorPhone:
                ClipboardUtils.copyText(mContext, tvHealthDoctorPhone.getText().toString());
                break;
            case R.id.tvChangeDoctor:
                //只有居住地址为云县，才能更换医生信息。
                if ("云县".equals(currentMember.getCounty()) && !TextUtils.isEmpty(currentMember.getVillage())) {
                    doctorDialog.showBottom();
                } else {
                    showVillageRestriction();
                }
                break;
            case R.id.tvChangeHealthDoctor:
                if ("云县".equals(currentMember.getCounty()) && !TextUtils.isEmpty(currentMember.getVillage())) {
                    healthDoctorDialog.showBottom();
                } else {
                    showVillageRestriction();
                }
                break;
            case R.id.clReport:
                // Always uses the first member of the report response, both for the report page
                // and for the read sync below.
                if (reportInfo != null) {
                    List<FamilyMemberBean> members = reportInfo.getMemberInfoList();
                    if (members != null && members.size() > 0) {
                        FamilyMemberBean bean = members.get(0);
                        OfflineConsultationActivity.startWithPatient(this,
                                "https://app.example/communityInth/mainReportList?communityId=1&pageFrom=18",
                                "",
                                bean.getIdCardNo()
                                , bean.getName());
                        //将此bean的报告变成已读
                        if (reportInfo.getExceptionReportNum() > 0) {
                            if (selectedMemberId == null)
                                return;
                            String pk = bean.getPk();
                            HealthApi2.syncReportInfo(selectedMemberId.toString(), pk, new TokenCallback<MyResponse<LabelBean>>() {
                                @Override
                                public void onSuccess(Response<MyResponse<LabelBean>> response) {
                                    //更新红点
                                    tvRedReport.setVisibility(View.GONE);
                                    //通知首页刷新报告
                                    Intent intent = new Intent();
                                    intent.setAction(HomeFragment.freshReportAction);
                                    LocalBroadcastManager.getInstance(MultipleCheckActivity.this).sendBroadcast(intent);
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }

                    } else {
                        showToast("您暂无报告可查询");
                    }
                }
                break;
            case R.id.clFamily:
                FamilyMembersActivity.start(mContext);
                break;
            case R.id.clHealth:
                //获取健康服务的链接地址
                if (reportInfo != null) {
                    String healthManagementServiceUrl = reportInfo.getHealthManagementServiceUrl();
                    List<FamilyMemberBean> memberInfoList = reportInfo.getMemberInfoList();
                    if (memberInfoList != null && memberInfoList.size() > 0) {
                        FamilyMemberBean bean = memberInfoList.get(0);
                        String idCardNo = bean.getIdCardNo();
                        String name = bean.getName();
                        String pk = bean.getPk();
                        String disease = bean.getDisease();
                        // Same default label as showMemberInfo uses for a member with no disease.
                        if (TextUtils.isEmpty(disease)) disease = "普通居民";

                        if (!TextUtils.isEmpty(healthManagementServiceUrl)) {
                            // pk is appended directly to the service URL with no key or separator,
                            // and the other values are joined as they are, e.g. pk 7, name N,
                            // idCardNo X and disease D give url + "7&name=N&idCardNo=X&disease=D".
                            String consultUrl = healthManagementServiceUrl + pk + "&name=" + name + "&idCardNo=" + idCardNo + "&disease=" + disease;
                            OfflineConsultationActivity.start(mContext, consultUrl);
                        } else {
                            showToast("健康服务不存在");
                        }
                    }
                }

                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public void showMemberInfo(FamilyMemberBean bean) {//传入选择后的信息
        currentMember = bean;
        String name = bean.getName();
        String gender = bean.getGender();
        int age = bean.getAge();
        // Name, gender and age are joined with three spaces each, e.g. N, 男 and 30 give "N   男
        // 30岁".
        tvName.setText(name + "   " + gender + "   " + age + "岁");
        String disease = bean.getDisease();
        if (!TextUtils.isEmpty(disease)) {
            tvSick.setText(disease);
        } else {
            tvSick.setText("普通居民");
        }
        //获取医生姓名
        String doctorName = bean.getDoctorName();
        String dphone = bean.getDphone();
        String dhospitalName = bean.getDhospitalName();
        tvDoctorName.setText(doctorName);
        tvDoctorPhone.setText(dphone);
        tvDoctorAddress.setText(dhospitalName);

        //获取健康医生姓名
        String helpDoctorName = bean.getHelpDoctorName();
        String hphone = bean.getHphone();
        String hhospitalName = bean.getHhospitalName();

        tvHealthDoctor.setText(helpDoctorName);
        tvHealthDoctorPhone.setText(hphone);
        tvHealthHospital.setText(hhospitalName);
        // The badge shows the exception count as a plain decimal, e.g. 3 shows "3"; zero or a
        // negative count hides it.
        if (reportInfo.getExceptionReportNum() > 0) {
            tvRedReport.setVisibility(View.VISIBLE);
            tvRedReport.setText(String.format("%d", reportInfo.getExceptionReportNum()));
        } else {
            tvRedReport.setVisibility(View.GONE);
        }

        // Only vipMark "1" shows the two change links; any other value, including null, hides
        // both.
        if ("1".equals(bean.getVipMark())) {
            tvChangeHealthDoctor.setVisibility(View.VISIBLE);
            tvChangeDoctor.setVisibility(View.VISIBLE);
        } else {
            tvChangeHealthDoctor.setVisibility(View.GONE);
            tvChangeDoctor.setVisibility(View.GONE);
        }
        //加载县的医生列表的数据
        if ("1".equals(bean.getVipMark())
                && "云县".equals(bean.getCounty()) && !TextUtils.isEmpty(bean.getVillage())) {
            HealthApi2.getVillageDoctors(bean.getVillage(), new TokenCallback<MyResponse<List<DoctorPickInfo>>>() {
                @Override
                public void onSuccess(Response<MyResponse<List<DoctorPickInfo>>> response) {
                    doctorAdapter.updateItems(response.body().data);
                }

                @Override
                public void onFinish() {

                }
            });
            HealthApi2.getHelpDoctors(bean.getVillage(), new TokenCallback<MyResponse<List<DoctorPickInfo>>>() {
                @Override
                public void onSuccess(Response<MyResponse<List<DoctorPickInfo>>> response) {
                    healthDoctorAdapter.updateItems(response.body().data);
                }

                @Override
                public void onFinish() {

                }
            });
        }

        tvDisease.setText(bean.getPeopleType());
    }

    /**
     * Opens only when the first member in the response has a non-empty disease.
     */
    public void showPopup(View anchor) {
        if (popupWindow != null && reportInfo != null) {
            if (reportInfo.getMemberInfoList() != null &&
                    reportInfo.getMemberInfoList().size() > 0 &&
                    !TextUtils.isEmpty(reportInfo.getMemberInfoList().get(0).getDisease())
            ) {
                // The x offset is half of DensityUtil.dp2px(56), truncated to an int, e.g. 113
                // gives 56.
                int offset = (int) (DensityUtil.dp2px(56.0F) / 2.0F);
                popupWindow.showAsDropDown(anchor, offset, 0);
            }
        }
    }

    /**
     * Latest non-empty family list from loadFamilyMembers; selectMember indexes into it by pager
     * position.
     */
    private List<FamilyMemberBean> memberList;

    /**
     * position must be valid for memberList; selectedMemberId is set before loadReportInfo because
     * that call reads it.
     */
    private void selectMember(int position) {
        FamilyMemberBean familyMemberBean = memberList.get(position);
        selectedMemberId = familyMemberBean.getMemberId();
        //加载报告信息
        loadReportInfo();

    }

    /**
     * startIndex -1 takes the "position" extra from the intent, defaulting to 0; the only caller
     * here passes 0. setCurrentItem runs before the listener is added, so that jump does not reach
     * selectMember, and selectMember(0) loads the first member directly.
     */
    private void setupViewPager(List<FamilyMemberBean> users, int startIndex) {
        HealthDetail2lAdapter adapter = healthAdapter = new HealthDetail2lAdapter(mContext, users);
        viewPager.setAdapter(adapter);
        if (startIndex == -1) {
            int position = getIntent().getIntExtra("position", 0);
            viewPager.setCurrentItem(position);
        } else {
            viewPager.setCurrentItem(startIndex);
        }
        selectMember(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                /**
                 * 刷新对应的数据,list，刷新数据
                 */
                selectMember(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private HealthDetail2lAdapter healthAdapter;
    private BottomSelectMembersDialog memberDialog;
    /**
     * Handed to memberDialog at construction; loadFamilyMembers refills it in place and notifies
     * the dialog's adapter instead of building a new dialog.
     */
    private ArrayList<FamilyMemberBean> familyMembers;

    @Override
    protected void initData() {
        loadFamilyMembers();
    }

    @Override
    protected void initView() {
        // Registers with EventBus here; onDestroy unregisters, so events reach onMessageEvent only
        // while the activity exists.
        viewPager.setPageTransformer(true, new CardScaleTransformer());

        setTitleText("综合查询");
        EventBus.getDefault().register(this);
        familyMembers = new ArrayList<>();
        memberDialog = new BottomSelectMembersDialog(this, getResources()
                .getString(R.string.change_member_dialog_title), familyMembers);
        memberDialog.setOnMemberSelectedListener(this);
        // Both adapters start empty and are filled by the village doctor requests in
        // showMemberInfo.
        doctorAdapter = new DefaultSelectMembersAdapter(this, new ArrayList<>());
        healthDoctorAdapter = new DefaultSelectMembersAdapter(this, new ArrayList<>());
        doctorDialog = new SelectDialog(this, getResources()
                .getString(R.string.change_doctor_dialog_title), doctorAdapter);
        healthDoctorDialog = new SelectDialog(this, getResources()
                .getString(R.string.change_health_doctor_dialog_title), healthDoctorAdapter);
        doctorDialog.setSelectListener(new SelectDialog.OnSelectListener<SelectItemBean>() {
            @Override
            public void onSelect(SelectItemBean item) {
                // Loading shows before the update. On error it is hidden here; on success the
                // follow-up loadReportInfo hides it in its onFinish, since this callback's
                // onFinish does nothing.
                showLoading();
                DoctorPickInfo pickInfo = (DoctorPickInfo) item;
                HealthApi2.updateVillageDoctor(currentMember.getIdCardNo(), pickInfo, new TokenCallback<MyResponse<String>>() {
                    @Override
                    public void onError(Response<MyResponse<String>> response) {
                        super.onError(response);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<String>> response) {
                        loadReportInfo();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
        healthDoctorDialog.setSelectListener(new SelectDialog.OnSelectListener<SelectItemBean>() {
            @Override
            public void onSelect(SelectItemBean item) {
                // Same flow as the doctor dialog above, but the pick goes to updateHelpDoctor.
                DoctorPickInfo pickInfo = (DoctorPickInfo) item;
                showLoading();
                HealthApi2.updateHelpDoctor(currentMember.getIdCardNo(), pickInfo, new TokenCallback<MyResponse<String>>() {
                    @Override
                    public void onError(Response<MyResponse<String>> response) {
                        super.onError(response);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<String>> response) {
                        loadReportInfo();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }

    private SelectDialog doctorDialog;
    private SelectDialog healthDoctorDialog;
    private SelectListAdapter doctorAdapter;
    private SelectListAdapter healthDoctorAdapter;

    /**
     * Blanks the member card and restores the default disease label, but leaves the badge,
     * tvDisease, popupWindow and reportInfo as they were.
     */
    private void resetUserInfoViews() {
        tvName.setText("");
        tvSick.setText("普通居民");
        tvDoctorName.setText("");
        tvDoctorPhone.setText("");
        tvDoctorAddress.setText("");

        tvHealthDoctor.setText("");
        tvHealthDoctorPhone.setText("");
        tvHealthHospital.setText("");
    }

    /**
     * The loading indicator is hidden in onFinish, whether the request succeeds or fails. Only a
     * non-empty list replaces memberList and rebuilds the pager; a null or empty list leaves the
     * previous members and views in place.
     */
    private void loadFamilyMembers() {
        showLoading();
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                List<FamilyMemberBean> data = response.body().data;
                if (data != null && data.size() > 0) {
                    memberList = data;
                    familyMembers.clear();
                    familyMembers.addAll(memberList);
                    memberDialog.adapter.notifyDataSetChanged();
                    setupViewPager(memberList, 0);
                }
            }
        });
    }

    @Override
    public void onMemberSelected(FamilyMemberBean member) {
        selectedMemberId = member.getMemberId();
        loadReportInfo();
    }

    /**
     * Null until a member is selected; loadReportInfo calls toString on it.
     */
    private Long selectedMemberId;
    private FamilyMemberBean currentMember;//当前的成员

    private void loadReportInfo() {
        // onStart shows the loading indicator and onFinish hides it. An error blanks the member
        // card but keeps the previous reportInfo.
        HealthApi2.getMemberReportInfo(selectedMemberId.toString(), new TokenCallback<MyResponse<ReportInfoBean>>() {
            @Override
            public void onError(Response<MyResponse<ReportInfoBean>> response) {
                super.onError(response);
                resetUserInfoViews();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onStart(Request<MyResponse<ReportInfoBean>, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<ReportInfoBean>> response) {
                // The data may be null; showReportInfo then returns without touching the views.
                reportInfo = response.body().data;
                showReportInfo();
            }
        });
    }

    /**
     * An empty or missing member list blanks the card and returns before the popup is built, so
     * popupWindow keeps its previous instance. Otherwise the first member is shown and a popup
     * listing every member is built, where a tap dismisses it and shows that member.
     */
    public void showReportInfo() {
        if (reportInfo == null) return;
        List<FamilyMemberBean> memberInfoList = reportInfo.getMemberInfoList();
        if (memberInfoList == null || memberInfoList.size() == 0) {
            resetUserInfoViews();
            return;
        } else {
            //查询成员信息
            showMemberInfo(memberInfoList.get(0));
        }
        //打开弹窗里面的数据
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_tags, null, false);
        RecyclerView rvList = popView.findViewById(R.id.rv);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> adapter = new SingleTextAdapter();
        rvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(adapter);
        adapter.setNewData(memberInfoList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                popupWindow.dismiss();
                showMemberInfo(memberInfoList.get(i));
            }
        });
        // Focusable, with a transparent background and outside touch enabled, so a tap outside the
        // popup dismisses it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//如果需要点击外层可以关闭的话加入该items
        popupWindow.setTouchable(true);
    }

    private void showVillageRestriction() {
        // The dialog's action callback is empty; the dialog only informs the user.
        DialogUtils.getInstance().showTitleTextDialog(mContext, "我知道了", "温馨提示", "只有居住地址为云县，才能更换医生信息。", new DialogUtils.OnActionListener() {
            @Override
            public void onAction() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // 家庭成员变更后，返回本页时重新加载
        if (codeResult.getCode() == 629145) {
            needsRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared before scheduling, so a later resume does not queue a second
            // reload. The Handler is created on the main thread, so loadFamilyMembers runs there
            // 500 ms later.
            needsRefresh = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFamilyMembers();
                }
            }, 500);

        }
    }
}
