/*
 * Shows one appointment's details, starting from a MyAppointmentBean passed as a serializable
 * extra. initData fetches the reservation detail by the appointment's guId, and a successful reply
 * triggers bindAppointment, which fills the doctor, status, appointment and patient views. Doctor,
 * schedule and status fields come from the appointment bean, while the patient and cancel-reason
 * fields come from the fetched reservation. The single action button either opens a cancel dialog,
 * which leads to cancelReservation and a fresh fetch, or starts an IM chat with the doctor.
 */
package com.user.baiyaohealth.ui.appointment;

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
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * description:预约记录详情界面，已取消时还要显示取消原因
 */
public class ReservationDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.cancle_layout)
    LinearLayout cancleLayout;
    @BindView(R.id.btnHandle)
    TextView btnHandle;
    @BindView(R.id.tv_cancle_reason)
    TextView tvCancleReason;
    @BindView(R.id.iv_doctor_icon)
    ImageView ivDoctorIcon;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_status)
    TextView tvDoctorStatus;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.tv_doctor_attend)
    TextView tvDoctorAttend;
    @BindView(R.id.tv_inter_number)
    TextView tvInterNumber;
    @BindView(R.id.tv_inter_time)
    TextView tvInterTime;
    @BindView(R.id.tv_inter_price)
    TextView tvInterPrice;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;

    /**
     * Supplies the guId, schedule id, doctor fields and visit status. reservationBean supplies the
     * patient name, age, sex and cancel reason.
     */
    private MyAppointmentBean appointmentBean;//我的预约卡片bean，用于在此查询预约记录详情
    /**
     * Stays null until the first successful fetch, so the bind methods that read it run only after
     * loadReservationDetail succeeds.
     */
    private ReservationBean reservationBean;

    @OnClick({R.id.btnHandle,})
    public void onViewClicked(View view) {
        // The button's label carries the state. "取消" is set by setStatusBooked for a booked visit
        // that is not today and opens the cancel dialog; the other label, "问诊", starts a chat.
        if (btnHandle.getText().equals("取消")) {
            showCancelDialog();
        } else {
            startChat();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_detail;
    }

    @Override
    protected void initData() {
        // The extra must be present, because loadReservationDetail reads getGuId from it straight
        // away.
        appointmentBean = (MyAppointmentBean) getIntent().getSerializableExtra("MyAppointmentBean");

        loadReservationDetail();
    }

    private void loadReservationDetail() {
        // guId is turned into a string by concatenation. The views are bound only when success is
        // 1000 and the list is non-empty; otherwise nothing changes on screen.
        HealthApi2.getReservationDetail(appointmentBean.getGuId() + "", new TokenCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                if (response != null && response.body() != null && response.body().success == 1000) {
                    List<ReservationBean> list = response.body().data;
                    // Only the first reservation in the list is used.
                    ReservationBean bean = list == null || list.isEmpty() ? null : list.get(0);
                    if (bean != null) {
                        reservationBean = bean;
                        bindAppointment();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("就诊记录");
    }

    private void bindInfoFields() {
        tvInterNumber.setText("问诊编号:    " + appointmentBean.getSequenceNumber());
        tvInterTime.setText("预约时间:    " + appointmentBean.getDate() + "  " + appointmentBean.getStartTime() + "-" + appointmentBean.getEndTime());
        tvInterPrice.setText("预约费用:    " + appointmentBean.getPrice() + "元");

        tvPatientName.setText("患者姓名:    "+reservationBean.getCustomerName());
        tvPatientAge.setText("年龄:    "+reservationBean.getAge());

        // Sex "0" shows male, "1" shows female, and any other value shows undisclosed.
        String sex = reservationBean.getSex();
        tvPatientSex.setText("性别:    "+
                (sex.equals("0") ? "男" : (sex.equals("1") ? "女" : "保密")
                ));
    }

    private void showCancelReason() {
        cancleLayout.setVisibility(View.VISIBLE);
        // The reason panel is shown even when the reason is empty; in that case the text view
        // keeps its current text.
        if (TextUtils.isEmpty(reservationBean.getCancelReason())) {
            return;
        }
        tvCancleReason.setText(reservationBean.getCancelReason());
    }

    private boolean setStatusBooked(boolean today) {
        tvDoctorStatus.setText("已预约");
        tvDoctorStatus.setBackgroundResource(R.drawable.shape_consulting_status_started);
        btnHandle.setVisibility(View.VISIBLE);
        // A booked visit on the current day offers consulting; a later one offers cancelling, each
        // with its own colour and background.
        if (today) {
            btnHandle.setText("问诊");
            btnHandle.setTextColor(Color.parseColor("#ff27b9e8"));
            btnHandle.setBackgroundResource(R.drawable.hollow_btn_ask);
        } else {
            btnHandle.setText("取消");
            btnHandle.setTextColor(Color.parseColor("#9096a6"));
            btnHandle.setBackgroundResource(R.drawable.hollow_btn_cancel);
        }
        return true;
    }

    private boolean setStatusCompleted() {
        tvDoctorStatus.setText("已完成");
        tvDoctorStatus.setBackgroundResource(R.drawable.shape_consulting_status_end);
        btnHandle.setVisibility(View.GONE);
        return true;
    }

    private boolean setStatusCancelled() {
        tvDoctorStatus.setText("已取消");
        tvDoctorStatus.setBackgroundResource(R.drawable.shape_consulting_status_canceled);
        btnHandle.setVisibility(View.GONE);
        return true;
    }

    private void bindAppointment() {
        // Status is read from the appointment bean, not the reservation, so the status set locally
        // after cancelling decides how the reloaded view looks.
        String visitStatus = appointmentBean.getVisitStatus();
        boolean today = appointmentBean.isToday();

        if (visitStatus.equals("1")) {
            showCancelReason();
        } else {
            cancleLayout.setVisibility(View.GONE);
        }

        updateStatusView(visitStatus, today);
    }

    private void updateStatusView(String visitStatus, boolean today) {
        // The doctor info, then the status badge and button, then the appointment and patient
        // lines are filled in; status "0" is booked, "1" is cancelled, and anything else counts as
        // completed.
        bindDoctorInfo();
        if (visitStatus.equals("0")) {
            setStatusBooked(today);
        } else if (visitStatus.equals("1")) {
            setStatusCancelled();
        } else {
            setStatusCompleted();
        }
        bindInfoFields();
    }

    private void bindDoctorInfo() {
        ImageLoader.getInstance().loadCircleImage(appointmentBean.getDoctorImgUrl(), ivDoctorIcon);
        tvDoctorName.setText(appointmentBean.getDoctorName());
        tvDoctorAttend.setText(appointmentBean.getAttend());
        tvDoctorPosition.setText(appointmentBean.getClinicalJobName() + "    " + appointmentBean.getHospitalName());
    }

    /**
     * 取消预约弹出的窗口
     */
    private void showCancelDialog() {
        DialogUtils.getInstance().showInputDialog(this, new DialogUtils.OnInputConfirmListener() {
            @Override
            public void onInputConfirm(String content) {
                // The reason typed into the dialog is passed unchanged to the cancel request.
                cancelReservation(content);
            }
        });
    }

    private void cancelReservation(String reason) {
        HealthApi2.cancelReservation(appointmentBean.getScheduleId(), reason, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // On success, the local status is set to "1" before reloading, so bindAppointment
                // shows the cancelled badge and the reason panel.
                if (response.body().success == 1000) {
                    ToastUtils.showMessage("取消预约成功");
                    appointmentBean.setVisitStatus("1");
                    loadReservationDetail();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 进入IM聊天
     */
    private void startChat() {
        // The doctor's uuid is both the cached user-info id and the chat target. Refreshing the
        // cache first lets the chat show the doctor's name and avatar.
        String doctorUuid = appointmentBean.getUuid();

        String doctorUrl = appointmentBean.getDoctorImgUrl();
        UserInfo doctorInfo = new UserInfo(doctorUuid, appointmentBean.getDoctorName(), Uri.parse(doctorUrl));
        RongIM.getInstance().refreshUserInfoCache(doctorInfo);
        RongIM.getInstance().startPrivateChat(this, doctorUuid, appointmentBean.getDoctorName());
    }
}
