/*
 * Shows one appointment's details and the actions allowed for its visit status. The reservation is
 * fetched by the intent's guId and handed to the adapter. Its status picks which bottom buttons
 * show, and its price sets the cancel dialog's reason flag. Status "3" also starts a payment
 * countdown whose ticks feed the adapter. Cancelling through CancelReasonDialog calls the API,
 * reloads, then shows a result dialog; screens opened from here set needRefresh so onResume
 * reloads once on return.
 */
package com.user.baiyaohealth.ui.appointment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.adapter.BookDetailAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.rong.imkit.RongIM;

import java.util.List;

public class BookDetailActivity extends BaseTitleBarActivity implements CountDownListener, BookDetailAdapter.OnGotoListener, CancelReasonDialog.OnCancelReasonSelectedListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_prefect)
    TextView tvPrefect;
    @BindView(R.id.tv_gotoRoom)
    TextView tvGotoRoom;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_complain)
    TextView tvComplain;

    /**
     * Latest loaded reservation; it stays null until the first successful load, and onViewClicked
     * ignores taps while it is null.
     */
    private ReservationBean reservation;
    private CountDownHelper countDownTimer;

    private BookDetailAdapter adapter;
    private CancelReasonDialog bottomActions;
    /**
     * Visit status copied from the reservation; it drives the buttons, the cancel result message
     * and the chat action.
     */
    private String visitStatus;
    /**
     * Set before opening another screen so that onResume reloads exactly once after returning.
     */
    private boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.book_detail_activity;
    }

    private void loadReservation() {
        // The guId extra selects the reservation, and only the first item of the returned list is
        // used.
        HealthApi2.getReservationDetail(getIntent().getStringExtra("guId"), new TokenCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                List<ReservationBean> reservationBeans = response.body().data;
                // A null or empty list returns early, keeping any previously shown reservation and
                // buttons.
                if (reservationBeans == null || reservationBeans.size() == 0) return;
                reservation = reservationBeans.get(0);

                if (reservation != null) {
                    visitStatus = reservation.getVisitStatus();
                    adapter.setPayStatus(visitStatus);
                    String price = reservation.getPrice();
                    // A non-empty price other than "0", "0.0" or "0.00" sets the reason flag to
                    // false. For example, "25.00" gives false, while "" or "0.00" gives true.
                    if (!TextUtils.isEmpty(price) && !price.equals("0") && !price.equals("0.0") && !price.equals("0.00")) {
                        bottomActions.setReasonFlag(false);
                    } else {
                        bottomActions.setReasonFlag(true);
                    }
                    adapter.setReservation(reservation);
                    adapter.notifyDataSetChanged();
                    updateButtons(visitStatus);
                    // scheduleId is parsed as a long, so it must be numeric; it is handed to the
                    // cancel dialog as its order id.
                    bottomActions.setOrderId(Long.parseLong(reservation.getScheduleId()));
                    if ("3".equals(visitStatus)) {
                        HealthApi2.getSecondOrder(reservation.getMainOrderNo(), new TokenCallback<MyResponse<Integer>>() {
                            @Override
                            public void onSuccess(Response<MyResponse<Integer>> response) {
                                Integer data = response.body().data;
                                // The server value is in seconds and the helper takes
                                // milliseconds, so 600 becomes 600000.
                                countDownTimer.start(data * 1000);
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void updateButtons(String status) {
        //投诉
        if ("0".equals(reservation.getIsAlreadyComplaint())) {
            tvComplain.setTextColor(Color.parseColor("#5A5A5A"));
            tvComplain.setText("投诉举报");
        } else {
            tvComplain.setTextColor(Color.parseColor("#9096A6"));
            tvComplain.setText("已投诉");
        }
        // The label and colour above are set for either complaint state, but the button stays
        // hidden unless status "2" shows it below.
        tvComplain.setVisibility(View.GONE);

        // All buttons are hidden first so each status shows only its own set; a status not listed
        // below leaves them all hidden.
        tvPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);

        tvPrefect.setVisibility(View.GONE);
        tvGotoRoom.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        switch (status) {
            case "0":
                tvCancel.setVisibility(View.VISIBLE);
                tvPrefect.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvComplain.setVisibility(View.VISIBLE);
                tvAgain.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                //待支付
                break;
            case "4":
                tvPrefect.setVisibility(View.VISIBLE);
                tvGotoRoom.setVisibility(View.VISIBLE);
                tvGotoRoom.setTextColor(getResources().getColor(2131099785));
                tvGotoRoom.setBackgroundResource(R.drawable.gray_border_radius2);
                break;
            case "5":
                tvGotoRoom.setVisibility(View.VISIBLE);
                tvGotoRoom.setTextColor(getResources().getColor(2131099685));
                tvGotoRoom.setBackgroundResource(R.drawable.appblue_border_bg);
                break;
            case "1":
            case "6":
                tvAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showCancelResult(boolean status_flag) {
        String msg = "";
        // visitStatus still holds the status from before the cancel, because the reload started
        // just before runs asynchronously. The refund notice appears only for status "0" when
        // status_flag is false.
        if (!status_flag && visitStatus.equals("0")) {
            msg = "退款将在7个工作日内退回至原支付账户，请耐心等待...";
        }
        DialogUtils.getInstance().showTitleSubtitleDialog(this, "取消成功", msg, new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
            }
        });
    }

    @Override
    public void onCancelReasonSelected(long orderId, String reason, boolean status_flag) {
        HealthApi2.cancelReservation(orderId, reason, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Stops the payment countdown before reloading so the old timer no longer updates
                // the adapter.
                if (countDownTimer != null) countDownTimer.cancel();
                loadReservation();
                showCancelResult(status_flag);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onCountdownTick(long time) {
        // time is in milliseconds. The cast applies before the division, so 125000 becomes 125
        // seconds for formatting.
        String secondString = DateFormatUtil.formatSeconds((int) time / 1000);
        adapter.showPendingPayment(secondString);
    }

    @Override
    public void onGoto(ReservationBean reservation) {
        needRefresh = true;
        // Same destination as the tv_prefect button, but with the reservation supplied by the
        // adapter.
        InquirySheetActivity.start(this, reservation.getScheduleId(), reservation.getDoctorId() + "", reservation.getMemberId() + "", 0);

    }

    @Override
    protected void initData() {
        AnalyticsUtil.onEvent("A0501");
        loadReservation();
        // The helper is created after the load request is sent; the request's callback runs later,
        // so countDownTimer exists when status "3" starts it.
        countDownTimer = new CountDownHelper();
        countDownTimer.setListener(this);
    }

    @Override
    protected void initView() {
        setTitleText("预约详情");
        // The cancel dialog is built once and reused; each loadReservation run updates its reason
        // flag and order id.
        bottomActions = new CancelReasonDialog(this, "yy");
        bottomActions.setOnCancelReasonSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BookDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so it stops calling back into the destroyed screen.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onFinish() {
        // Closes the screen whenever this listener callback fires.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before reloading so that later resumes without a new navigation do not
            // reload again.
            needRefresh = false;
            loadReservation();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_prefect, R.id.tv_gotoRoom, R.id.tv_again, R.id.tv_complain})
    public void onViewClicked(View view) {
        // Taps are ignored until a reservation has loaded.
        if (reservation == null) return;
        switch (view.getId()) {
            case R.id.tv_cancel:
                AnalyticsUtil.onEvent("A0505");
                bottomActions.showAtBottom();
                break;
            case R.id.tv_pay:
                AnalyticsUtil.onEvent("A0503", "doctor_name", reservation.getDoctorName());
                //去支付
                PayTypeActivity.startInquiryPay(this, reservation.getDate() + " " + reservation.getStartTime() + "-" + reservation.getEndTime(), reservation.getSequenceNumber() + "", reservation.getMainOrderNo(), reservation.getPrice() + "", 200000, reservation.getScheduleId(), reservation.getDoctorId() + "", reservation.getMemberId() + "", true);
                break;
            case R.id.tv_prefect:
                AnalyticsUtil.onEvent("A0502");
                needRefresh = true;
                InquirySheetActivity.start(this, reservation.getScheduleId(), reservation.getDoctorId() + "", reservation.getMemberId() + "", 0);
                break;
            case R.id.tv_gotoRoom:
                // In status "4" the button is visible, but tapping it does nothing.
                if ("5".equals(visitStatus)) {
                    RongIM.getInstance().startPrivateChat(this, reservation.getUuid(), reservation.getDoctorName());
                }
                break;
            case R.id.tv_again:
                AnalyticsUtil.onEvent("A050101",
                        "doctor_name", reservation.getDoctorName());
                reservation.getUuid();
                reservation.getDoctorId();
                SelectPatientActivity.start(mContext);
                break;
            case R.id.tv_complain:
                needRefresh = true;
                // Opens the complaint form only if no complaint was filed yet; needRefresh is set
                // either way.
                if ("0".equals(reservation.getIsAlreadyComplaint())) {
                    ComplainDetailActivity.launch(mContext, reservation.getVisitNo());
                }

                break;
        }
    }

}
