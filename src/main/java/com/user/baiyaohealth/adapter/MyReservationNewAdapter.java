/*
 * Fills the rows of the user's appointment list and turns each row's buttons into actions.
 * bindItem hands every row to ViewHolder.bind, which fills the doctor and visit fields. It then
 * picks labels, colours and visible views from the visit status string, and wires the click
 * handlers. Rows awaiting payment run a per-second countdown whose Disposable is kept in three
 * places: the holder field, the countdown view's tag, and the adapter's map by schedule id;
 * rebinding and recycling dispose it. Payment, item taps and countdown ends go out through
 * ReservationActionListener, cancellation through the shared CancelReasonDialog, and chat through
 * RongIM.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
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
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.ui.appointment.InquirySheetActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class MyReservationNewAdapter extends BaseRecyclerAdapter<MyAppointmentBean> {
    /**
     * Countdown subscriptions by schedule id, filled by startCountdown and handed out live by
     * getDisposables. A later countdown for the same id takes the earlier one's place in the map.
     */
    private Map<Long, Disposable> disposables = new HashMap();
    /**
     * When each loaded row's payment time runs out, fixed on its first bind, so a row bound again
     * counts on from there. Rows of a refreshed list are new beans and start from their own time.
     */
    private Map<MyAppointmentBean, Long> payDeadlines = new WeakHashMap<>();
    /**
     * Shared cancel dialog. Each cancel tap points it at that row's schedule id and price-based
     * reason flag before showing it.
     */
    private CancelReasonDialog reservationHelper;
    /**
     * The pay and countdown callbacks check this for null, but row taps call it unchecked, so set
     * it before rows can be tapped.
     */
    private ReservationActionListener listener;

    public MyReservationNewAdapter(Context context, CancelReasonDialog reservationHelper) {
        super(context, 0);
        this.reservationHelper = reservationHelper;
    }


    /**
     * Rows whose holder isn't this adapter's ViewHolder are left unbound.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, MyAppointmentBean item, int position) {
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bind(item, position);
    }

    public void setListener(ReservationActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates against the parent without attaching, so RecyclerView can add the row itself.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_reservation_new, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Stops a leaving row's countdown so it no longer writes into views about to be reused for
     * another bean. The tag holds the last Disposable startCountdown set there, and disposing one
     * that already finished or was disposed has no effect.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.ll_pay_countdown.getTag() != null) {
            Disposable disposable = (Disposable) viewHolder.ll_pay_countdown.getTag();
            if (disposable != null)
                disposable.dispose();
        }
    }

    /**
     * Lives as long as its row view, and bind may run on it many times for different beans. That
     * is why every status branch resets each view it uses.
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
        @BindView(R.id.tv_wait_num)
        TextView tvWaitNum;
        @BindView(R.id.tv_doctor_clinical_job_name)
        TextView tvDoctorClinicalJobName;
        @BindView(R.id.tv_doctor_hospitalName)
        TextView tvDoctorHospitalName;
        @BindView(R.id.tv_doctor_depart)
        TextView tvDoctorDepart;
        @BindView(R.id.tv_interrogation_number)
        TextView tvInterrogationNumber;
        @BindView(R.id.tv_appoint_patient)
        TextView tvAppointPatient;
        @BindView(R.id.tv_appoint_time)
        TextView tvAppointTime;
        @BindView(R.id.tv_appoint_price)
        TextView tvAppointPrice;
        @BindView(R.id.bottom_btn_2)
        TextView bottom_btn2;
        @BindView(R.id.bottom_btn_1)
        TextView bottom_btn1;
        @BindView(R.id.bottom_left_tips)
        TextView bottom_left_tips;
        @BindView(R.id.ll_pay_countdown)
        LinearLayout ll_pay_countdown;
        @BindView(R.id.tv_countdown)
        TextView tv_countdown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The countdown started by this holder's latest bind, disposed on the next bind before a
         * new one can start.
         */
        private Disposable countdownDisposable;

        // Ticks once per second for the remaining payment time, then hides the countdown
        private void startCountdown(long scheduleId, int second) {
            // intervalRange(0, second, 0, 1 s) emits 0 to second-1 on the computation scheduler,
            // the first value at once. observeOn moves ticks and completion to the main thread so
            // the views can be touched. With second = 3 the text reads 3, 2, 1 at 0, 1 and 2 s,
            // and completion follows right after the last tick.
            countdownDisposable = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Remaining seconds are second minus the ticks so far; the display
                            // format comes from DateFormatUtil.
                            String countdownStr = DateFormatUtil.formatSeconds(second - aLong.intValue());
                            tv_countdown.setText(countdownStr);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            ll_pay_countdown.setVisibility(View.GONE);
                            // Passes the schedule id so the listener can tell which booking's
                            // payment time ran out.
                            if (listener != null) {
                                listener.onCountdownFinished(scheduleId);
                            }
                        }
                    })
                    .subscribe();
            // The tag lets onViewRecycled reach this subscription from the holder's views alone.
            ll_pay_countdown.setTag(countdownDisposable);
            disposables.put(scheduleId, countdownDisposable);
        }

        /**
         * Joins name, sex and age, skipping empty parts; name and sex are each followed by two
         * spaces. Name 王, sex "1" and age 0 give "王  女  ".
         */
        private String buildMemberInfo(MyAppointmentBean dataBean) {
            String memberName = dataBean.getMemberName();
            String memberSex = dataBean.getMemberSex();
            int memberAge = dataBean.getMemberAge();

            StringBuilder memberBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(memberName)) {
                memberBuilder.append(memberName + "  ");
            }
            if (!TextUtils.isEmpty(memberSex)) {
                // Only "0" maps to 男; any other non-empty code gives 女.
                if (memberSex.equals("0")) {
                    memberBuilder.append("男  ");
                } else {
                    memberBuilder.append("女  ");
                }
            }
            // Age 0 is treated as unknown and left out.
            if (memberAge != 0) {
                memberBuilder.append(memberAge + "岁");
            }
            return memberBuilder.toString();
        }

        /**
         * The order of steps matters. Fields come first, then the payment deadline, then disposing
         * the old countdown before the status switch may start a new one. The click handlers come
         * last and capture this bean and its status.
         */
        public void bind(final MyAppointmentBean dataBean, int pos) {
            final String visitStatus = dataBean.getVisitStatus();
            // With no avatar URL, a stock drawable is picked from the doctor's sex: "0" gives male
            // and anything else female. Otherwise the URL is loaded as a circle image.
            if (TextUtils.isEmpty(dataBean.getDoctorImgUrl())) {
                if (dataBean.getSex().equals("0")) {
                    ivDoctorAvatar.setImageResource(R.drawable.ic_home_male_doctor);
                } else {
                    ivDoctorAvatar.setImageResource(R.drawable.ic_home_female_doctor);
                }
            } else {
                ImageLoader.getInstance().loadCircleImage(dataBean.getDoctorImgUrl(), ivDoctorAvatar);
            }
            // An exception from any setter or formatter here skips only the rest of this block.
            // bind still goes on to the status views and listeners.
            try {
                tvDoctorName.setText(dataBean.getDoctorName());
                String price = dataBean.getPrice();
                tvAppointPrice.setText(price + "元");
                String visitInfo = DateFormatUtil.formatVisitDate(dataBean.getDate(), dataBean.getWeekday(), dataBean.getTimeRange());
                tvAppointTime.setText(visitInfo + "  " + dataBean.getStartTime() + "-" + dataBean.getEndTime());
                tvInterrogationNumber.setText(dataBean.getSequenceNumber());
                tvDoctorHospitalName.setText(dataBean.getHospitalName());
                tvDoctorClinicalJobName.setText(dataBean.getClinicalJobName());
                tvDoctorDepart.setText(dataBean.getDeptName());
                String memberInfo = buildMemberInfo(dataBean);
                tvAppointPatient.setText(memberInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final long scheduleId = dataBean.getScheduleId();
            // The deadline is recorded only the first time this bean is bound, so rebinding after
            // scrolling doesn't restart the full time.
            if (!payDeadlines.containsKey(dataBean)) {
                payDeadlines.put(dataBean, System.currentTimeMillis() + dataBean.getSecond() * 1000L);
            }
            // Remaining whole seconds, truncated. A 900 s bean rebound 300.5 s after its first
            // bind gives (900000 - 300500) / 1000 = 599. Past the deadline this is zero or
            // negative, and the pay branch then hides the countdown.
            final int second = (int) ((payDeadlines.get(dataBean) - System.currentTimeMillis()) / 1000);
            // Stops any countdown left from this holder's previous bean, whatever the new status;
            // only status "3" starts another.
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            // The status strings run from "0" to "6". Any other value changes none of the status
            // views, which keep what the previous bind set. A null status throws
            // NullPointerException here, as any String switch does.
            switch (visitStatus) {
                case "0": //待问诊
                    tvVisitStatus.setText("待问诊");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_wait_wz);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.VISIBLE);
                    bottom_btn1.setText("取消预约");
                    bottom_btn1.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn1.setBackgroundResource(R.drawable.bg_f0f0f0);
                    bottom_btn2.setText("完善问诊单");
                    bottom_btn2.setTextColor(Color.parseColor("#ff3e7ffa"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_fff_border_3e7ffa_stroke);
                    tvWaitNum.setVisibility(View.GONE);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
                case "1": //取消预约
                    tvVisitStatus.setText("已取消");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_order_fail);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_f0f0f0);
                    tvWaitNum.setVisibility(View.GONE);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
                case "2": //问诊结束
                    tvVisitStatus.setText("已完成");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_order_fail);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_f0f0f0);
                    tvWaitNum.setVisibility(View.GONE);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
                case "3": //待付款
                    tvVisitStatus.setText("待付款");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_wait_pay);
                    bottom_btn2.setText("立即付款");
                    bottom_btn2.setBackgroundResource(R.drawable.bg_fff0e6_border_f05522_stroke);
                    bottom_btn2.setTextColor(Color.parseColor("#F05522"));
                    bottom_btn2.setClickable(true);
                    bottom_btn1.setVisibility(View.VISIBLE);
                    bottom_btn1.setText("取消预约");
                    bottom_btn1.setBackgroundResource(R.drawable.bg_f0f0f0);
                    bottom_btn1.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_left_tips.setVisibility(View.GONE);
                    tvWaitNum.setVisibility(View.GONE);
                    // A positive remainder starts ticking from it; otherwise the countdown row
                    // stays hidden.
                    if (second > 0) {
                        startCountdown(scheduleId, second);
                        ll_pay_countdown.setVisibility(View.VISIBLE);
                    } else {
                        ll_pay_countdown.setVisibility(View.GONE);
                    }
                    break;
                case "4": //候诊中
                    tvVisitStatus.setText("候诊中");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_inquiry);
                    try {
                        int queue = dataBean.getQueue();
                        // Both -1 and 0 hide the queue line. Any other number is shown, e.g. 3
                        // gives 您前面3位患者排队.
                        if (queue != -1 && queue != 0) {
                            tvWaitNum.setVisibility(View.VISIBLE);
                            tvWaitNum.setText("您前面" + queue + "位患者排队");
                        } else {
                            tvWaitNum.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        tvWaitNum.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_left_tips.setVisibility(View.VISIBLE);
                    bottom_btn2.setText("进入诊室");
                    bottom_btn2.setTextColor(Color.parseColor("#ACB3BF"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_f0f0f0);
                    // While waiting, the enter-room button is greyed and made unclickable.
                    bottom_btn2.setClickable(false);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
                case "5": //进行中
                    tvVisitStatus.setText("进行中");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_order_toevaluate);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("进入诊室");
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn2.setTextColor(Color.parseColor("#3E7FFA"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_fff_border_3e7ffa_stroke);
                    bottom_btn2.setClickable(true);
                    tvWaitNum.setVisibility(View.GONE);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
                case "6": //已过期
                    tvVisitStatus.setText("已过期");
                    tvVisitStatus.setBackgroundResource(R.drawable.ic_order_fail);
                    bottom_left_tips.setVisibility(View.GONE);
                    bottom_btn1.setVisibility(View.GONE);
                    bottom_btn2.setText("再次预约");
                    bottom_btn2.setTextColor(Color.parseColor("#ff5a5a5a"));
                    bottom_btn2.setBackgroundResource(R.drawable.bg_f0f0f0);
                    tvWaitNum.setVisibility(View.GONE);
                    ll_pay_countdown.setVisibility(View.GONE);
                    break;
            }

            // Cancellation goes through the shared dialog rather than the listener.
            bottom_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reservationHelper.setOrderId(dataBean.getScheduleId());
                    String price = dataBean.getPrice();
                    // An empty price or one of the forms 0, 0.0 and 0.00 sets the reason flag
                    // true. A price such as 0.000 or 10 sets it false.
                    if (TextUtils.isEmpty(price) || price.equals("0") || price.equals("0.0") || price.equals("0.00")) {
                        reservationHelper.setReasonFlag(true);
                    } else {
                        reservationHelper.setReasonFlag(false);
                    }
                    reservationHelper.showAtBottom();
                }
            });

            bottom_btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Acts on the status captured at bind. Status "4" has no branch, so a tap
                    // there does nothing.
                    switch (visitStatus) {
                        case "0":
                            InquirySheetActivity.start(context, dataBean.getScheduleId() + "", dataBean.getDoctorId(), dataBean.getMemberId(), 0);
                            break;
                        case "1":
                        case "2":
                        case "6":
                            // Logs an analytics event with the doctor's name before opening
                            // patient selection to book again.
                            AnalyticsUtil.onEvent("A0504", "doctor_name", dataBean.getDoctorName());
                            SelectPatientActivity.start(context);
                            break;
                        case "3":
                            if (listener != null) {
                                listener.onPayClick(dataBean);
                            }
                            break;
                        case "5":
                            startDoctorChat(dataBean);
                            break;
                    }
                }
            });

            // Forwards a tap anywhere on the row to the listener with the bound bean.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(dataBean);
                }
            });
        }
    }

    /**
     * Opens a RongIM private chat with the doctor, using the bean's uuid as the target id and the
     * doctor name as the title.
     */
    private void startDoctorChat(MyAppointmentBean dataBean) {
        String doctorHXId = dataBean.getUuid();
        String doctorAvatar = dataBean.getDoctorImgUrl();

        // Refreshes RongIM's cached user info with name and avatar only when an avatar URL exists.
        // Otherwise the chat opens with whatever RongIM already holds for that id.
        if (!TextUtils.isEmpty(doctorAvatar)) {
            UserInfo userInfo = new UserInfo(doctorHXId, dataBean.getDoctorName(), Uri.parse(doctorAvatar));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
        RongIM.getInstance().startPrivateChat(context, doctorHXId, dataBean.getDoctorName());
    }

    /**
     * Callbacks the hosting screen implements. Every call shown here reaches it on the main
     * thread.
     */
    public interface ReservationActionListener {

        void onItemClick(MyAppointmentBean dataBean);

        /**
         * Called only from the second button of a status "3" row.
         */
        void onPayClick(MyAppointmentBean dataBean);

        /**
         * Called when a row's countdown completes, not when rebinding or recycling disposes it
         * early.
         */
        void onCountdownFinished(long scheduleId);
    }

    /**
     * Returns the live map, not a copy, so callers see every countdown started so far and can
     * dispose them.
     */
    public Map<Long, Disposable> getDisposables() {
        return disposables;
    }
}
