/*
 * Order detail screen for an appointment. It loads the order by its main order number, shows it
 * through one adapter in a list, and shows the action buttons that match the visit status. While
 * payment is pending, a countdown seeded from the server's remaining seconds updates the pay
 * deadline in the adapter and closes the screen when it ends. A cancel runs through a reason
 * dialog, a server call, a reload and a refund notice. The returnType extra decides whether
 * leaving closes only this screen or every screen but MainActivity.
 */
package com.user.baiyaohealth.ui.order;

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
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BookOrderAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.appointment.InquirySheetActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.rong.imkit.RongIM;

public class BookOrderDetailActivity extends BaseTitleBarActivity implements CountDownListener, CancelReasonDialog.OnCancelReasonSelectedListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_prefect)
    TextView tvPrefect;

    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_goto_room)
    TextView tvGotoRoom;
    /**
     * Created in initData; the load callback starts it, while the cancel path and onDestroy cancel
     * it.
     */
    private CountDownHelper countDownHelper;
    private BookOrderAdapter adapter;
    private String mainOrderNo;
    /**
     * Empty means the back key closes only this screen; a successful cancel sets it to "1".
     */
    private String returnType;
    private String TAG = getClass().getSimpleName();
    /**
     * Null until the first load returns, and onViewClicked ignores every click while it is null.
     */
    private TakerBean taker;
    private CancelReasonDialog cancelDialog;

    /**
     * Finishes each activity on the app's stack that is not a MainActivity, this screen included,
     * so the user lands on the main screen.
     */
    private void finishAllExceptMain() {
        for (Activity activity : AppContext.getInstance().getActivityStack()) {
            if (activity instanceof MainActivity) {
                continue;
            }
            activity.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_order_detail;
    }

    public static void start(Context mContext, String mainOrderNo, String returnType) {
        Intent intent = new Intent();
        intent.setClass(mContext, BookOrderDetailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("returnType", returnType);
        mContext.startActivity(intent);
    }

    /**
     * Rebuilds the adapter from the fetched order, refreshes the buttons, and gives the cancel
     * dialog the schedule id as a long for a later cancel. Only status "0" asks for the remaining
     * seconds; for example, 900 starts the countdown at 900000 ms.
     */
    private void loadOrderDetail() {
        HealthApi2.getTakerDetail(mainOrderNo, new TokenCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                MyResponse<TakerBean> myResponse = response.body();
                taker = myResponse.data;
                adapter = new BookOrderAdapter(mContext, taker);
                recyclerView.setAdapter(adapter);
                updateActionButtons(taker.getVisitStatus());
                cancelDialog.setOrderId(Long.parseLong(taker.getOutpatientscheduleId()));
                if ("0".equals(taker.getVisitStatus())) {
                    HealthApi2.getSecondOrder(mainOrderNo, new TokenCallback<MyResponse<Integer>>() {
                        @Override
                        public void onSuccess(Response<MyResponse<Integer>> response) {
                            // The second request can return after the user has left, and starting
                            // the timer then would tick and finish on a gone screen.
                            if (isDestroyed())
                                return;
                            MyResponse<Integer> myResponse = response.body();
                            Integer times = myResponse.data;
                            countDownHelper.start(times * 1000);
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
     * Hides all five buttons first so a status change leaves none from the old status. Then "0"
     * shows pay and cancel, "2" and "4" show cancel and complete, "3" shows enter room, "5" and
     * "6" show book again, and any other status shows none.
     */
    private void updateActionButtons(String visitStatus) {
        tvPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvPrefect.setVisibility(View.GONE);
        tvGotoRoom.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        switch (visitStatus) {
            //待支付
            case "0":
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "4":
                tvCancel.setVisibility(View.VISIBLE);
                tvPrefect.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvGotoRoom.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "6":
                tvAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        setTitleText("订单详情");
        cancelDialog = new CancelReasonDialog(this, "dd");
        cancelDialog.setOnCancelReasonSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        returnType = getIntent().getStringExtra("returnType");
    }

    /**
     * The system back key closes everything but MainActivity for any non-empty returnType, while
     * the toolbar back does so only for "1".
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(returnType)) {
            finish();
        } else {
            finishAllExceptMain();
        }
    }

    @Override
    protected void initData() {
        // Must exist before loadOrderDetail, whose second callback starts it; that load also
        // relies on mainOrderNo and cancelDialog from initView.
        countDownHelper = new CountDownHelper();
        countDownHelper.setListener(this);
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it can neither finish the screen nor touch the adapter afterwards.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    /**
     * Called when the pay countdown reaches zero, and it closes the screen.
     */
    @Override
    public void onFinish() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_pay, R.id.tv_prefect, R.id.tv_again, R.id.tv_goto_room})
    public void onViewClicked(View view) {
        if (taker == null) {
            return;
        }
        String id = taker.getOutpatientscheduleId();
        String uuid = taker.getDoctorUuid();
        String doctorId = taker.getDoctorId();
        String doctorName = taker.getDoctorName();
        String memberId = taker.getMemberId();
        switch (view.getId()) {
            case R.id.iv_back:
                if ("1".equals(returnType)) {
                    finishAllExceptMain();
                } else {
                    finish();
                }
                break;
            case R.id.tv_cancel:
                cancelDialog.showAtBottom();
                break;
            case R.id.tv_pay:
                // The first argument joins date, start and end; for example, date d with "08:00"
                // and "08:30" gives "d 08:00-08:30".
                PayTypeActivity.startInquiryPay(this, taker.getDate() + " " + taker.getStartTime() + "-" + taker.getEndTime(), taker.getSequenceNumber(),
                        taker.getMainOrderNo(), taker.getOrderPrice() + "", 200000,
                        id, doctorId, taker.getMemberId(), true);
                break;
            case R.id.tv_prefect:
                InquirySheetActivity.start(this, id, doctorId,taker.getMemberId(),0);
                break;
            case R.id.tv_again:
                SelectPatientActivity.start(mContext);
                break;
            case R.id.tv_goto_room:
                RongIM.getInstance().startPrivateChat(this, uuid, doctorName);
                break;
        }
    }

    @Override
    public void onCancelReasonSelected(long orderId, String reason, boolean hasTimeout) {
        HealthApi2.cancelReservation(orderId, reason, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // The timer stops first so it cannot close the screen, "1" sends back to the main
                // screen, and the reload shows the cancelled state under the notice that refunds
                // return within seven working days.
                if (countDownHelper != null) {
                    countDownHelper.cancel();
                }
                returnType = "1";
                loadOrderDetail();
                showRefundTip();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showRefundTip() {
        DialogUtils.getInstance().showTitleSubtitleDialog(this, "取消成功", "退款将在7个工作日内退回原支付账户，请耐心等待...", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {

            }
        });
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // The cast applies before the division, so 125000 ms becomes 125 seconds for
        // formatCountdown.
        String format = DateFormatUtil.formatCountdown((int) millisUntilFinished / 1000);
        adapter.setPayDeadline(format);
    }
}
