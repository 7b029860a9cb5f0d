/*
 * Shows one appointment's detail screen, combining a MyAppointmentBean passed in the intent with a
 * ReservationBean fetched from the server. initData reads the bean and calls loadDetail. A
 * successful reply stores the reservation and runs showReservationInfo. That method toggles the
 * cancel-reason block, then updateStatus fills in the doctor info, the status badge and button,
 * and the consult and patient fields. The action button's label decides what a click does: a
 * booking for today opens a chat with the doctor, and a booking on another day offers
 * cancellation. A completed cancellation marks the appointment cancelled locally and reloads, so
 * the screen redraws in its cancelled state.
 */
package com.user.baiyaohealth.ui;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ReservationDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.ll_cancle_reason)
    LinearLayout cancleLayout;
    /**
     * Its text also acts as state: onViewClicked compares it with the cancel label to pick an
     * action, so any label change in showBookedStatus must be matched there.
     */
    @BindView(R.id.btn_handle)
    TextView     btnHandle;


    @BindView(R.id.tv_reservation_cancle_reason)
    TextView tvCancleReason;

    //医生信息

    @BindView(R.id.reservation_doctor_icon)
    ImageView ivDoctorIcon;
    @BindView(R.id.reservation_doctor_name)
    TextView  tvDoctorName;
    @BindView(R.id.reservation_doctor_status)
    TextView  tvDoctorStatus;
    @BindView(R.id.reservation_doctor_position)
    TextView  tvDoctorPosition;
    @BindView(R.id.reservation_doctor_attend)
    TextView  tvDoctorAttend;
    //问诊信息
    @BindView(R.id.reservation_interNumber)
    TextView  tvInterNumber;
    @BindView(R.id.reservation_time)
    TextView  tvInterTime;
    @BindView(R.id.reservation_price)
    TextView  tvInterPrice;
    //患者信息

    @BindView(R.id.reservation_patient_name)
    TextView tvPatientName;
    @BindView(R.id.reservation_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.reservation_patient_age)
    TextView tvPatientAge;


    /**
     * List-row data handed over in the intent; it supplies the ids for loading and cancelling, the
     * doctor and schedule fields, and the visit status, which is changed locally after a
     * cancellation.
     */
    private MyAppointmentBean  appointment;
    /**
     * Detail from loadDetail holding the patient fields and cancel reason; it stays null until the
     * first successful reply, and the show methods run only after it is set.
     */
    private ReservationBean reservation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_detail;
    }

    @Override
    protected void initView() {
        setTitleText("我的预约");
    }


    @Override
    protected void initData() {
        appointment = (MyAppointmentBean) getIntent().getSerializableExtra("MyAppointmentBean");
        loadDetail();
    }

    private void loadDetail() {

        // The detail is looked up by the appointment's guid; the reply carries a list, and only
        // its first element is used.
        ApiClient.getAppointment(appointment.getGuId(), new ResponseCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                // 1000 is the success code checked on every reply in these screens; any other code
                // or a missing body leaves the screen unfilled.
                if (response!=null&&response.body()!=null&&response.body().success==1000){
                    ReservationBean bean = response.body().data.get(0);
                    if (bean!=null){
                        reservation=bean;
                        showReservationInfo();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void showReservationInfo() {
        // Visit status codes: "0" means booked, "1" means cancelled, and any other value is shown
        // as completed.
        String status = appointment.getVisitStatus();
        boolean today = appointment.isToday();

        if (status.equals("1")) {
            showCancelReason();
        }else {
            cancleLayout.setVisibility(View.GONE);
        }
        updateStatus(status, today);
    }

    private void updateStatus(String status, boolean isToday) {

        fillDoctorInfo();

        if (status.equals("0")) {
            showBookedStatus(isToday);
        } else if (status.equals("1")) {
            showCancelledStatus();
        } else {
            showCompletedStatus();
        }
        fillDetailFields();
    }

    private void fillDetailFields() {
        tvInterNumber.setText("问诊编号:    "+appointment.getSequenceNumber());
        tvInterTime.setText("预约时间:    "+appointment.getDate()+"  "+appointment.getStartTime() + "-" + appointment.getEndTime());
        tvInterPrice.setText("预约费用:    "+appointment.getPrice() + "元");

        tvPatientName.setText("患者姓名:    "+reservation.getCustomerName());
        tvPatientAge.setText("年龄:    "+reservation.getAge());
        String sex = reservation.getSex();
        // Maps sex codes: "0" gives 男 (male), "1" gives 女 (female), and any other value gives 保密
        // (undisclosed).
        String str_sex=sex.equals("0")?"男":sex.equals("1")?"女":"保密";
        tvPatientSex.setText("性别:    "+str_sex);


    }

    private void fillDoctorInfo() {
        //医生信息
        ImageLoader.getInstance().displayImage(appointment.getDoctorImgUrl(), ivDoctorIcon);
        tvDoctorName.setText(appointment.getDoctorName());
        tvDoctorAttend.setText(appointment.getAttend());
        tvDoctorPosition.setText(appointment.getClinicalJobName()+"    "+appointment.getHospitalName());
    }


    private boolean showCompletedStatus(){
        tvDoctorStatus.setText("已完成");
        tvDoctorStatus.setBackgroundResource(R.drawable.purple_radius_4);
        btnHandle.setVisibility(View.GONE);
        return true;
    }

    /**
     * For a booked appointment the button is shown: on the day itself it reads 问诊 and opens the
     * chat, on other days it reads 取消 and starts cancellation.
     */
    private boolean showBookedStatus(boolean isToday) {

        tvDoctorStatus.setText("已预约");
        tvDoctorStatus.setBackgroundResource(R.drawable.green_radius_4);
        btnHandle.setVisibility(View.VISIBLE);

        if (isToday) {
            btnHandle.setText("问诊");
            btnHandle.setTextColor(Color.parseColor("#ff27b9e8"));
            btnHandle.setBackgroundResource(R.drawable.apppoint_btn_shape);
        } else {
            btnHandle.setText("取消");
            btnHandle.setTextColor(Color.parseColor("#9096a6"));
            btnHandle.setBackgroundResource(R.drawable.apppoint_btn_shape2);

        }
        return true;
    }


    private boolean showCancelledStatus(){
        tvDoctorStatus.setText("已取消");
        tvDoctorStatus.setBackgroundResource(R.drawable.gray_radius_4);
        btnHandle.setVisibility(View.GONE);
        return true;
    }


    /**
     * The doctor's id, name and avatar are put in RongIM's user-info cache before the private chat
     * opens, so the chat screen can show them; the appointment's uuid serves as the chat target
     * id.
     */
    private void openChat() {

        String doctorId=appointment.getUuid();
        String doctorIcon=appointment.getDoctorImgUrl();

        UserInfo userInfo = new UserInfo(doctorId, appointment.getDoctorName(), Uri.parse(doctorIcon));
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        RongIM.getInstance().startPrivateChat(this,doctorId,appointment.getDoctorName());
    }


    private void showCancelDialog() {
        DialogHelper.getInstance().showSelect(this, new DialogHelper.OnSelectListener() {
            @Override
            public void onSelect(String reason) {
               cancelAppointment(reason);
            }
        });
    }

    private void cancelAppointment(String reason) {

        // Cancellation is keyed by the schedule id, not by the guid used to load the detail.
        ApiClient.cancelAppointment(appointment.getScheduleId(),reason, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                if (response.body().success==1000){
                    ToastUtil.show("取消预约成功");
                    // Setting status "1" before reloading makes showReservationInfo draw the
                    // cancelled badge, hide the button and show the reason from the fresh detail.
                    appointment.setVisitStatus("1");
                    loadDetail();
                }
            }

            @Override
            public void onFinish() {

            }
        });


    }

    @OnClick({R.id.btn_handle})
    public void onViewClicked(View view) {
        // Only the exact text 取消 triggers cancellation; every other label, including 问诊, opens the
        // chat.
        if (btnHandle.getText().equals("取消")) {
            showCancelDialog();
        } else {
            openChat();
        }
    }



    private void showCancelReason(){
        cancleLayout.setVisibility(View.VISIBLE);
        // An empty or null reason leaves whatever text the reason view already holds.
        if (TextUtils.isEmpty(reservation.getCancelReason())){
            return;
        }
        tvCancleReason.setText(reservation.getCancelReason());
    }


}
