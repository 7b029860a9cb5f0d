/*
 * Shows a list of appointment records in a RecyclerView, one inflated row per record.
 * onBindViewHolder hands each record to ViewHolder.bind, which fills the doctor and time text and
 * the avatar, then uses the visit status string to choose the label and the two bottom buttons.
 * The buttons lead to several actions: the cancel dialog given at construction, the inquiry sheet
 * screen, patient selection, the listener's pay callback, or a private RongIM chat. The Activity
 * is shared by all rows for inflating and starting screens, and so is the single cancel dialog.
 * Each cancel tap overwrites the dialog's order id before showing it.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.ui.appointment.InquirySheetActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class MyReservationAdapter extends RecyclerView.Adapter<MyReservationAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so the rows reflect whatever that list contains when they
     * are bound.
     */
    private List<MyAppointmentBean> items;
    private Activity activity;
    /**
     * One dialog serves every row, so its order id is only meaningful for the row tapped last.
     */
    private CancelReasonDialog actions;

    /**
     * May stay null; both places that call it check for null first, and they read the field at tap
     * time.
     */
    private
    OnReservationActionListener listener;

    public MyReservationAdapter (Activity activity, List<MyAppointmentBean> items, CancelReasonDialog actions) {
        this.items = items;
        this.activity = activity;
        this.actions = actions;
    }

    /**
     * onItemClick fires when the whole row is tapped. onPayClick fires only from the right button
     * of a row whose status is "3".
     */
    public interface OnReservationActionListener {

        //点击预约单子
        void onItemClick(MyAppointmentBean appointment);

        //待支付
        void onPayClick(MyAppointmentBean appointment);
    }

    /**
     * 进入融云通讯界面
     */
    private void startChat(MyAppointmentBean bean) {
        // The chat peer id comes from getUuid, while the inquiry sheet uses getDoctorId, so the
        // two actions identify the doctor by different fields.
        String doctorId = bean.getUuid();
        String doctorName = bean.getDoctorName();
        String doctorRyImg = bean.getDoctorImgUrl();
        // A null or empty image URL gives a null portrait instead of parsing an empty string.
        UserInfo userInfo = new UserInfo(doctorId, doctorName, TextUtils.isEmpty(doctorRyImg) ? null : Uri.parse(doctorRyImg));
        // Puts this name and avatar into the RongIM user cache before the conversation opens, so
        // the chat screen can show them.
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        RongIM.getInstance().startPrivateChat(activity, doctorId, bean.getDoctorName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false so the RecyclerView attaches the row itself while the parent's
		// layout params still apply.
		View itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_reservation, parent, false);
		return new ViewHolder(itemView);
    }

    /**
     * Can be called before or after rows are bound, because click handlers read the field only
     * when tapped.
     */
    public void setListener (OnReservationActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inner rather than static so its click handlers can reach the adapter's activity, dialog,
     * listener and startChat.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_doctor_avatar)
        ImageView ivDoctorAvatar;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_visit_status)
        TextView tvVisitStatus;
        @BindView(R.id.tv_WaitNum)
        TextView tvWaitNum;
        @BindView(R.id.tv_doctor_specialty)
        TextView tvDoctorClinicalJobName;
        @BindView(R.id.tv_doctor_belong)
        TextView tvDoctorHospitalName;
        @BindView(R.id.tv_doctor_department)
        TextView tvDoctorDepart;
        @BindView(R.id.tv_interrogation_number)
        TextView tvInterrogationNumber;
        @BindView(R.id.tv_appoint_time)
        TextView tvAppointTime;
        @BindView(R.id.tv_appoint_price)
        TextView tvAppointPrice;
        @BindView(R.id.bottom_btn2)
        TextView bottom_btn2;
        @BindView(R.id.bottom_btn1)
        TextView bottom_btn1;
        @BindView(R.id.bottom_left_tips)
        TextView bottom_left_tips;
        ViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so each status branch sets the visibility, text, colour and
         * background of the views it uses. A status outside "0" to "6" matches no case and leaves
         * the label and buttons as the previous record left them. A null status throws
         * NullPointerException at the switch.
         */
        public void bind(final MyAppointmentBean bean, int position) {
            if (TextUtils.isEmpty(bean.getDoctorImgUrl())) {
                // Any sex value other than "0" gets the female placeholder; a null sex throws
                // here.
                if (bean.getSex().equals("0")) {
                    ivDoctorAvatar.setImageResource(R.drawable.doctor_male_img);
                } else {
                    ivDoctorAvatar.setImageResource(R.drawable.doctor_female_img);
                }
            } else {
                // A non-empty URL is loaded through ImageLoader as a circular image instead of the
                // placeholder.
                ImageLoader.getInstance().loadCircleImage(bean.getDoctorImgUrl(), ivDoctorAvatar);
            }
            tvDoctorName.setText(bean.getDoctorName());
            tvAppointPrice.setText(bean.getPrice() + "元");
            // Two spaces separate the date from the time range, e.g. start 09:00 and end 09:30
            // give "<date>  09:00-09:30".
            String appointTime = bean.getDate() + "  " + bean.getStartTime() + "-" + bean.getEndTime();
            tvAppointTime.setText(appointTime);
            tvInterrogationNumber.setText(bean.getSequenceNumber());
            tvDoctorHospitalName.setText(bean.getHospitalName());
            tvDoctorClinicalJobName.setText(bean.getClinicalJobName());
            tvDoctorDepart.setText(bean.getDeptName());
            final String visitStatus = bean.getVisitStatus();
            // 问诊状态（待问诊：0 待付款：3 已完成：2 候诊中：4 已过期：6 进行中：5 已取消：1）
            switch (visitStatus) {
                // Status "0" shows both buttons, with cancel on the left and the inquiry sheet on
                // the right.
                case "0":
                    tvVisitStatus.setText("待问诊");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_ffd0bc);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.VISIBLE);
                    bottom_btn1.setText("取消预约");
                    bottom_btn1.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn1.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    bottom_btn2.setText("完善问诊单");
                    bottom_btn2.setTextColor(Color.parseColor("#ff3e7ffa"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_right_button_bg);
                    tvWaitNum.setVisibility(View.GONE);
                    break;
                // Statuses "1", "2" and "6" hide the left button and show a single rebook button
                // with the left-button style.
                case "1":
                    tvVisitStatus.setText("已取消");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_e4e5e8);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    tvWaitNum.setVisibility(View.GONE);
                    break;
                case "2":
                    tvVisitStatus.setText("已完成");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_e4e5e8);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    tvWaitNum.setVisibility(View.GONE);
                    break;
                // Status "3" shows cancel on the left and pay on the right, in an orange style.
                case "3":
                    tvVisitStatus.setText("待付款");
                    tvVisitStatus.setBackgroundResource(R.drawable.shape_e26b22_corner4);
                    bottom_btn2.setText("立即付款");
                    bottom_btn2.setBackgroundResource(R.drawable.bg_bottom_right_round_btn);
                    bottom_btn2.setTextColor(Color.parseColor("#F05522"));
                    bottom_btn2.setClickable(true);
                    bottom_btn1.setVisibility(View.VISIBLE);
                    bottom_btn1.setText("取消预约");
                    bottom_btn1.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    bottom_btn1.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_left_tips.setVisibility(View.GONE);
                    tvWaitNum.setVisibility(View.GONE);
                    break;
                case "4":
                    tvVisitStatus.setText("候诊中");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_d2f8d1);
                    // A queue of -1 hides the count. Any other value is shown as it is, e.g. 3
                    // gives "您前面3位患者排队", and 0 gives "您前面0位患者排队".
                    int queue = bean.getQueue();
                    if (queue == -1) {
                        tvWaitNum.setVisibility(View.GONE);
                    } else {
                        tvWaitNum.setVisibility(View.VISIBLE);
                        tvWaitNum.setText("您前面" + queue + "位患者排队");
                    }
                    bottom_btn1.setVisibility(View.GONE);
                    // The left tips are visible only in this status; every other branch hides
                    // them.
                    bottom_left_tips.setVisibility(View.VISIBLE);
                    bottom_btn2.setText("进入诊室");
                    bottom_btn2.setTextColor(Color.parseColor("#ACB3BF"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    bottom_btn2.setClickable(false);
                    break;
                // Status "5" is the only one whose right button opens the chat.
                case "5":
                    tvVisitStatus.setText("进行中");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_c8e3f2);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("进入诊室");
                    bottom_btn2.setTextColor(Color.parseColor("#3E7FFA"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_right_button_bg);
                    bottom_btn2.setClickable(true);
                    tvWaitNum.setVisibility(View.GONE);
                    break;
                case "6":
                    tvVisitStatus.setText("已过期");
                    tvVisitStatus.setBackgroundResource(R.drawable.bg_visit_status_e4e5e8);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bottom_item_left_button_bg);
                    tvWaitNum.setVisibility(View.GONE);
                    break;

            }
            // Attached in every status, though the button is only visible for "0" and "3". The
            // listener is set again on each bind, so it always acts on the record currently shown.
            bottom_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消预约
                    actions.setOrderId(bean.getScheduleId());
                    actions.showAtBottom();
                }
            });

            // Branches on the visitStatus captured at bind time. Status "4" has no case here, so a
            // tap on its greyed button does nothing.
            bottom_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (visitStatus) {
                        case "0":  //待问诊
                            // The schedule id is turned into a string by concatenation before it
                            // is passed on.
                            InquirySheetActivity.start(activity, bean.getScheduleId() + "", bean.getDoctorId(), bean.getMemberId(), 0);
                            break;
                        case "1":   //已取消
                        case "2":   //已完成
                        case "6":   //已过期
                            SelectPatientActivity.start(activity);
                            break;
                        case "3":    //待付款
                            if (listener != null) {
                                listener.onPayClick(bean);
                            }
                            break;
                        case "5":    //进行中
                            startChat(bean);
                            break;
                    }
                }
            });
            // Forwards the bound record to the listener when the row body is tapped; with no
            // listener set, nothing happens.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            });
        }

    }
}
