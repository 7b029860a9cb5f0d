/*
 * Shows one appointment in a list with a row of action buttons, and chooses the buttons from the
 * appointment's visit status. loadReservation fetches the record for the "guId" intent extra and
 * passes it to BookDetailAdapter. It then sets the buttons and, for status "3", asks the server
 * for the remaining payment time to start countdownHelper. Each tick writes a formatted time into
 * the adapter, and the end of the countdown closes the screen. Cancelling goes through
 * countdownView and then cancelOrder, which stops the timer and reloads. Leaving to fill in the
 * case record sets needRefresh so onResume reloads once on return.
 */
package com.user.baiyaohealth.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.BookDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.util.AppVersionUtil;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.countdown.CountDownTimer;
import com.user.baiyaohealth.util.countdown.CountdownListener;
import com.user.baiyaohealth.widget.CountdownView;

import io.rong.imkit.RongIM;

import java.util.List;

public class BookDetailActivity extends BaseTitleBarActivity implements
        BookDetailAdapter.AppointmentActionListener, CountdownListener, CountdownView.CountdownViewListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_prefect)
    TextView tvPrefect;
    @BindView(R.id.tv_goto_room)
    TextView tvGotoRoom;
    @BindView(R.id.tv_again)
    TextView tvAgain;

    /**
     * Latest record from the server. It stays null until a response has a non-empty list, and
     * onViewClicked ignores every click while it is null.
     */
    private ReservationBean reservation;
    private CountdownView countdownView;
    private CountDownTimer countdownHelper;
    private BookDetailAdapter adapter;

    /**
     * Status copied from reservation. onViewClicked checks it again before opening the chat,
     * because the room button is also visible for status "4".
     */
    private String visitStatus;
    /**
     * Set just before InquirySheetActivity is opened and cleared by onResume, so returning
     * triggers one reload and later resumes do not.
     */
    private boolean needRefresh = false;

    @Override
    protected void initData() {
        loadReservation();
        countdownHelper = new CountDownTimer();
        countdownHelper.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            loadReservation();
        }
    }

    private void loadReservation() {
        // The extra must be a decimal number string; a missing or non-numeric value makes
        // parseLong throw before any request is sent.
        long guId = Long.parseLong(getIntent().getStringExtra("guId"));
        ApiClient.getReservationDetail(guId, new ResponseCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                // Only the first entry of the returned list is shown. An empty list or a null entry
                // leaves the screen as it was.
                List<ReservationBean> list = response.body().data;
                reservation = list == null || list.isEmpty() ? null : list.get(0);
                if (reservation == null)
                    return;
                visitStatus = reservation.getVisitStatus();
                // This callback needs adapter and countdownView to exist already; both are created
                // in initView.
                adapter.setVisitStatus(visitStatus);
                adapter.setReservation(reservation);
                adapter.notifyDataSetChanged();
                updateButtons(visitStatus);

                // The schedule id goes to the cancel dialog as a long. A non-numeric id throws
                // here, after the list and buttons have already been updated.
                countdownView.setScheduleId(Long.parseLong(reservation.getScheduleId()));
                if ("3".equals(visitStatus)) {
                    //进行倒计时
                    String orderNo = reservation.getMainOrderNo();
                    ApiClient.getPayRemainingTime(orderNo, new ResponseCallback<MyResponse<Integer>>() {
                        @Override
                        public void onSuccess(Response<MyResponse<Integer>> response) {
                            Integer data = response.body().data;
                            // The server returns seconds and the timer takes milliseconds, so 900
                            // becomes 900000.
                            countdownHelper.start(data * 1000);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * All five buttons are hidden first and then only the set for this status is shown, so buttons
     * from an earlier status never linger. A status not listed leaves every button hidden. For
     * example, "4" shows tvPrefect plus a gray tvGotoRoom, which does nothing when clicked because
     * only "5" opens the chat.
     */
    private void updateButtons(String visitStatus) {
        tvPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvPrefect.setVisibility(View.GONE);
        tvGotoRoom.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        // A null status throws NullPointerException here, since switch on a String calls hashCode
        // on it.
        switch (visitStatus) {
            case "3":
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "0":
                tvCancel.setVisibility(View.VISIBLE);
                tvPrefect.setVisibility(View.VISIBLE);
                break;
            case "1":
            case "2":
                tvAgain.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvPrefect.setVisibility(View.VISIBLE);
                tvGotoRoom.setVisibility(View.VISIBLE);
                tvGotoRoom.setTextColor(getResources().getColor(R.color.font_desc_color3));
                tvGotoRoom.setBackgroundResource(R.drawable.gray_border_radius2);
                break;
            case "5":
                tvGotoRoom.setVisibility(View.VISIBLE);
                tvGotoRoom.setTextColor(getResources().getColor(R.color.app_main_color));
                tvGotoRoom.setBackgroundResource(R.drawable.appblue_border_bg);
                break;
        }
    }

    @Override
    protected void initView() {
        setTitleText("预约详情");
        // One dialog is created and reused for every cancel click, and this activity is registered
        // for its callbacks.
        countdownView = new CountdownView(this, "yy");
        countdownView.setListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BookDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_prefect, R.id.tv_goto_room, R.id.tv_again})
    public void onViewClicked(View view) {
        // Clicks that arrive before the first successful load do nothing.
        if (reservation == null)
            return;
        switch (view.getId()) {
            case R.id.tv_again:
                //跳往预约界面
                String uuid1 = reservation.getUuid();
                // With no uuid the user starts again from the hospital list; otherwise booking
                // opens the registration page for that uuid.
                if (TextUtils.isEmpty(uuid1)) {
                    HospitalListActivity.start(context);
                } else {
                    DoctorSubscribeRegisterActivity.start(context, uuid1);
                }
                break;
            case R.id.tv_cancel:
                countdownView.show();//取消 弹框填写原因
                break;
            case R.id.tv_goto_room:
                //进入诊间
                if ("5".equals(visitStatus)) {
                    String uuid = reservation.getUuid();
                    String doctorName = reservation.getDoctorName();
                    RongIM.getInstance().startPrivateChat(this, uuid, doctorName);
                }
                break;
            case R.id.tv_pay:
                //继续支付
                PayTypeActivity.launchSubscribe(this,
                        reservation.getDate() + " " + reservation.getStartTime() + "-" + reservation.getEndTime(),
                        reservation.getSequenceNumber() + "",
                        reservation.getMainOrderNo(),
                        reservation.getPrice() + "", true,
                        reservation.getScheduleId(), reservation.getDoctorId() + "",
                        true);
                break;
            case R.id.tv_prefect:
                // The flag is set before the next screen starts, so onResume reloads the record
                // when the user comes back.
                needRefresh = true;
                //完善病历
                InquirySheetActivity.start(this, reservation.getScheduleId(), reservation.getDoctorId() + "", 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the timer.
        if (countdownHelper != null)
            countdownHelper.cancel();
    }

    /*倒计时*/
    @Override
    public void onCountdownTick(long ms) {
        // ms is cast to int before the division, so the value is whole seconds; 65400 ms becomes
        // 65.
        String minStr = AppVersionUtil.secondsToTime((int) ms / 1000);
        adapter.setCountdownText(minStr);
    }

    @Override
    public void onCountdownFinish() {
        // When the payment time runs out, the screen closes.
        finish();
    }

    @Override
    public void onReservationClick(ReservationBean bean) {
        //去完善病历
        needRefresh = true;
        // Same destination as the tv_prefect button, reached from a row in the adapter, and it
        // also marks the record for reload on return.
        InquirySheetActivity.start(this, bean.getScheduleId(), bean.getDoctorId() + "", 0);
    }


    @Override
    public void cancelOrder(long id, String reason) {
        ApiClient.cancelReservation(id, reason, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // The payment countdown is stopped before reloading, so the old timer cannot close
                // the screen while the new status is shown.
                if (countdownHelper != null)
                    countdownHelper.cancel();
                loadReservation();
                showCancelSuccess();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showCancelSuccess() {
        // The dialog only reports success; confirming it does nothing more.
        DialogHelper.getInstance().showDialog(this, "取消成功", "", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_detail_layout;
    }
}
