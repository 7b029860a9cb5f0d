/*
 * Confirms one appointment slot for a chosen family member and submits it. initView reads the
 * slot, doctor and memberId extras and fills the slot and doctor text. initData builds the member
 * picker and fetches the family members, selecting the one whose id matches memberId or else the
 * first with memberType "0". The submit button opens a confirmation dialog, then submitAppointment
 * reserves the slot. A zero price goes to the free success page; any other price opens a
 * pay-now-or-later dialog. memberId is shared state: the member lookup and the picker write it,
 * and the submit and both result paths read it.
 */
package com.user.baiyaohealth.ui.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.CommitRevResultBean;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.pay.SubscribePaySuccessActivity;
import com.user.baiyaohealth.util.DateFormatter;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.widget.MemberSelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 预约信息提交
 */
public class CommitSubscribeInfoActivity extends BaseTitleBarActivity implements MemberSelectDialog.OnMemberSelectListener, MemberSelectDialog.OnAddMemberListener {

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_doc_info)
    TextView mDocInfo;

    @BindView(R.id.tv_date)
    TextView mDateTime;

    @BindView(R.id.tv_final_price)
    TextView mTvFinalPrice;

    @BindView(R.id.tv_tishi)
    TextView mTvsicker;

    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;

    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    @BindView(R.id.tv_phoneNumber)
    TextView tv_phoneNumber;

    @BindView(R.id.tv_hospital)
    TextView tv_hospital;

    @BindView(R.id.rl_select_member)
    RelativeLayout rl_select_member;


    /**
     * Comes from the "bookRegBean" extra; its guId is the slot that gets reserved.
     */
    private BookRegisterBean bookRegisterBean;
    /**
     * Set by bindBookInfo and parsed as a double at submit time, so it must be a numeric string.
     */
    private String price;
    private DoctorBean doctor;
    /**
     * 0 when the extra is absent; replaced whenever a member is auto-selected or picked in the
     * dialog.
     */
    private long memberId;
    private MemberSelectDialog memberPopup;


    /**
     * The same list instance is handed to the picker dialog, so loadFamilyMembers clears and
     * refills it in place rather than assigning a new list.
     */
    private List<FamilyMemberBean> familyMembers;
    private String doctorId;
    private int guId;


    /**
     * Loading is hidden on both error and success, and onFinish does nothing. Any success code
     * other than 1000 just hides the loading with no message.
     */
    private void submitAppointment() {
        showLoading("正在提交");
        HealthApi2.reserveInquiry(bookRegisterBean.getGuId()+"", memberId, new TokenCallback<MyResponse<List<CommitRevResultBean>>>() {

            @Override
            public void onError(Response<MyResponse<List<CommitRevResultBean>>> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<CommitRevResultBean>>> response) {
                hideLoading();
                if (response.body().success == 1000) {
                    // Only the first result is used; the date it carries must contain a space for
                    // formatAppointmentTime.
                    CommitRevResultBean bean = response.body().data.get(0);
                    String appointmentTime = formatAppointmentTime(bean.getDate(), bean.getWeekday(), bean.getTimeRange());
                    // For example, "0.00" goes to the free success page with the final flag true;
                    // "15" opens the pay dialog.
                    if (0.0 == Double.parseDouble(price)) { //跳转挂号成功页面
                        SubscribePaySuccessActivity.startFree(CommitSubscribeInfoActivity.this, appointmentTime, bean.getSequenceNumber(), guId+"",doctorId,memberId+"", true);
                    } else {
                        showPayDialog(bean, appointmentTime);
                    }

                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * date must contain a space, otherwise dateParts[1] throws ArrayIndexOutOfBoundsException. For
     * example, "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd  <week>  <range> HH:mm".
     */
    private String formatAppointmentTime(String date, String weekday, String timeRange) {
        String weekText = DateFormatUtil.getWeekText(weekday);
        String timeText = DateFormatUtil.getTimeRangeText(timeRange);
        String[] dateParts = date.split(" ");
        return dateParts[0].replace("-", ".") + "  " + weekText + "  " + timeText + " " + dateParts[1];
    }


    /**
     * Every dash in the date becomes a dot, then week text, range text and "start-end" follow. For
     * example, "yyyy-MM-dd" with start "08:00" and end "08:30" ends in "yyyy.MM.dd  <week>
     * <range> 08:00-08:30".
     */
    private String formatAppointmentTimeRange(String date, String weekday, String timeRange, String startTime, String endTime) {
        String weekText = DateFormatUtil.getWeekText(weekday);
        String timeText = DateFormatUtil.getTimeRangeText(timeRange);
        return date.replace("-", ".") + "  " + weekText + "  " + timeText + " " + startTime + "-" + endTime;
    }

    //便于从家庭成员中选取
    private void selectMemberById(List<FamilyMemberBean> data) {
        boolean isSelectById = false;
        for (FamilyMemberBean bean : data) {
            Long id = bean.getMemberId();
            if (memberId == id) {
                isSelectById = true;
                selectMember(bean);
                break;
            }
        }

        if (!isSelectById) { //没法通过memberId选取，就选memberType为0的成员
            for (FamilyMemberBean bean : data) {
                String memberType = bean.getMemberType();
                if (!TextUtils.isEmpty(memberType)) {
                    if (memberType.equals("0")) {
                        selectMember(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * These extra keys must match the ones read in initView.
     */
    public static void start(Context context, BookRegisterBean bean, DoctorBean doctor, long memberId) {
        Intent intent = new Intent(context, CommitSubscribeInfoActivity.class);
        intent.putExtra("bookRegBean", bean);
        intent.putExtra("doctorBean", doctor);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Listeners are registered before the fetch, so picks and add requests come back to this
     * activity. The dialog starts with the empty list until loadFamilyMembers fills it.
     */
    private void initMemberPopup() {
        familyMembers = new ArrayList<>();
        memberPopup = new MemberSelectDialog(this, familyMembers);
        memberPopup.setOnMemberSelectListener(this);
        memberPopup.setOnAddMemberListener(this);
        loadFamilyMembers();
    }

    /**
     * For example, price "15" shows "15元" in the fee line and "¥ 15" as the total. Hospital and
     * department go on two lines.
     */
    private void bindBookInfo(BookRegisterBean bean, DoctorBean doctor) {
        price = bean.getPrice(); //挂号费

        mTvPrice.setText(price + "元");

        mTvFinalPrice.setText("¥ " + price);

        String date = bean.getDate();
        String doctorName = doctor.getDoctorName();
        String clinicalJobName = doctor.getClinicalJobName();

        String deptName = doctor.getDeptName();
        String hospitalName = doctor.getHospitalName();
        String timeRange = bean.getTimeRange();
        String formatTime = formatAppointmentTimeRange(date, bean.getWeekday(), timeRange, bean.getStartTime(), bean.getEndTime());
        if (!TextUtils.isEmpty(formatTime)) {
            mDateTime.setText(formatTime);
        }

        mDocInfo.setText(doctorName + "    " + clinicalJobName);
        tv_hospital.setText(hospitalName + "\n" + deptName);
    }

    /**
     * Same effect as onSelect: show the member, then store the member's id for submission.
     */
    private void selectMember(FamilyMemberBean bean) {
        showMemberInfo(bean);
        memberId = bean.getMemberId(); //选中后的id
    }

    /**
     * Name, sex text and age are joined with seven spaces. The id card and phone are written only
     * when non-empty.
     */
    private void showMemberInfo(FamilyMemberBean bean) {
        tvPatientInfo.setText(bean.getName() + "       " + DateFormatter.getSexText(bean.getSex()) + "       " + bean.getAge() + "岁");
        String idCard = bean.getIdCard();
        if (!TextUtils.isEmpty(idCard)) {
            tv_idcard.setText(idCard);
        }
        String phoneNum = bean.getPhoneNum();
        if (!TextUtils.isEmpty(phoneNum)) {
            tv_phoneNumber.setText(phoneNum);
        }
    }

    /**
     * Confirm opens PayTypeActivity with the order, the price and the slot, doctor and member ids.
     * Cancel opens the reservation list with 2 and calls finish on every stacked activity except
     * MainActivity and MyReservationListNewActivity instances.
     */
    private void showPayDialog(CommitRevResultBean bean, String appointmentTime) {
        DialogUtils.getInstance().showCancelableChoiceDialog(this, "锁号成功", "您必须在30分之内完成支付， 过期自动取消号源！",
                "稍后支付", "现在支付",
                new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirmClick() {
                        PayTypeActivity.startInquiryPay(CommitSubscribeInfoActivity.this, appointmentTime, bean.getSequenceNumber(), bean.getMainOrder(),
                                price, 200000,guId+"",doctorId,memberId + "",false);
                    }

                    @Override
                    public void onCancelClick() {
                        MyReservationListNewActivity.start(CommitSubscribeInfoActivity.this, 2);
                        Stack<Activity> stacks = AppContext.getInstance().getActivityStack();
                        if (stacks != null) {
                            for (Activity page : stacks) {
                                boolean canClear = (page instanceof MainActivity || page instanceof MyReservationListNewActivity);
                                if (!canClear) {
                                    page.finish();
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Only the confirm button submits; cancel just closes the dialog.
     */
    private void showConfirmDialog() {
        DialogUtils.getInstance().showCancelableChoiceDialog(this, "挂号确认？", "确认信息无误并挂号吗？",
                "取消", "确定",
                new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirmClick() {
                        submitAppointment();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void initData() {
        initMemberPopup();

    }

    @Override
    protected void initView() {
        setTitleText("预约挂号");
        bookRegisterBean = (BookRegisterBean) getIntent().getSerializableExtra("bookRegBean");
        doctor = (DoctorBean) getIntent().getSerializableExtra("doctorBean");
        // Defaults to 0 when the caller passed no member id.
        memberId = getIntent().getLongExtra("memberId", 0);
        guId = bookRegisterBean.getGuId();
        doctorId = doctor.getDoctorId();
        bindBookInfo(bookRegisterBean, doctor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_info;
    }

    /**
     * Closes the picker before opening the add-member screen.
     */
    @Override
    public void onAddMember() {
        memberPopup.dismiss();
        AddFamilyMembersActivity.launch(this, true, null, false, -1);
    }

    @Override
    public void onSelect(FamilyMemberBean bean) {
        showMemberInfo(bean);
        memberId = bean.getMemberId(); //选中后的id
    }

    /**
     * Only a non-empty list is acted on. It is stored as JSON under "familyList", copied into the
     * picker's list, redrawn and auto-selected. A null or empty response changes nothing.
     */
    public void loadFamilyMembers() {
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                List<FamilyMemberBean> data = response.body().data;
                if (data != null && data.size() > 0) { //缓存
                    String json = JsonUtils.toJson(data);
                    AppContext.getInstance().putValue("familyList", json);
                    familyMembers.clear();
                    familyMembers.addAll(data);
                    memberPopup.adapter.notifyDataSetChanged();
                    selectMemberById(data);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both views share this handler; the view id picks between opening the member picker and the
     * submit confirmation.
     */
    @OnClick({R.id.rl_select_member, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_member:
                memberPopup.show();
                break;
            case R.id.btn_submit:
                showConfirmDialog();
                break;
        }
    }
}
