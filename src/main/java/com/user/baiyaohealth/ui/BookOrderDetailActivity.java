/*
 * Shows one order's details and action buttons for the order number passed to start.
 * loadOrderDetail requests the order using mainOrderNo, which initView reads from the intent. Each
 * successful load builds a new BookOrderAdapter and sets the buttons from the visit status. For
 * status "0" it also starts a payment countdown that updates the adapter and closes the screen
 * when it ends. A cancellation reloads the order, shows the refund notice and sets returnType to
 * "1". After that, back and the left title button finish every tracked activity except
 * MainActivity.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.BookOrderAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.AppVersionUtil;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.countdown.CountDownTimer;
import com.user.baiyaohealth.util.countdown.CountdownListener;
import com.user.baiyaohealth.widget.CountdownView;

import io.rong.imkit.RongIM;

import java.util.List;

public class BookOrderDetailActivity extends BaseTitleBarActivity implements CountdownListener, CountdownView.CountdownViewListener {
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
     * type is stored as returnType. Null or empty means back only closes this screen.
     */
    public static void start(Context ctx, String mainOrderNo, String type) {
        Intent intent = new Intent();
        intent.setClass(ctx, BookOrderDetailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("returnType", type);
        ctx.startActivity(intent);
    }

    private String tag = this.getClass().getSimpleName();

    private TakerBean taker;
    private String mainOrderNo;
    private String returnType;

    private CountdownView countdownView;
    private BookOrderAdapter adapter;
    private CountDownTimer countdownHelper;
    /**
     * Set in onDestroy so that a remaining-time response arriving afterwards does not start the
     * timer.
     */
    private boolean destroyed;

    @Override
    protected void initData() {
        countdownHelper = new CountDownTimer();
        countdownHelper.setListener(this);

        loadOrderDetail();
    }

    private void loadOrderDetail() {
        ApiClient.getOrderDetail(mainOrderNo, new ResponseCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                MyResponse<TakerBean> body = response.body();
                taker = body.data;
                // A new adapter is built on each load because the order goes into its constructor.
                // The countdown callbacks write into whichever adapter is current.
                adapter = new BookOrderAdapter(context, taker);
                recyclerView.setAdapter(adapter);
                updateButtons(taker.getVisitStatus());

                // The schedule id goes to the cancel dialog as a long; a non-numeric id throws
                // here.
                countdownView.setScheduleId(Long.parseLong(taker.getOutpatientscheduleId()));
                if ("0".equals(taker.getVisitStatus())) {
                    //处于待支付状态 进行倒计时
                    ApiClient.getPayRemainingTime(mainOrderNo, new ResponseCallback<MyResponse<Integer>>() {
                        @Override
                        public void onSuccess(Response<MyResponse<Integer>> response) {
                            if (destroyed)
                                return;
                            Integer data = response.body().data;
                            // The server returns seconds and the timer takes milliseconds, so 600
                            // becomes 600000.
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

    @Override
    protected void initView() {
        setTitleText("订单详情");
        countdownView = new CountdownView(this, "dd");
        countdownView.setListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        returnType = getIntent().getStringExtra("returnType");
    }

    /**
     * Back goes home for any non-empty returnType, while the left title button does so only for
     * "1".
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(returnType))
            finish();
        else
            //回到主页
            backToMain();
    }

    /**
     * Finishes every activity in the application list except MainActivity, so MainActivity is what
     * remains.
     */
    private void backToMain() {
        List<Activity> activityList = AppContext.getInstance().getActivities();
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity)
                continue;
            activity.finish();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_prefect, R.id.tv_goto_room, R.id.tv_again, R.id.btn_left})
    public void onViewClicked(View view) {
        // Every click, including the left title button, is ignored until an order has loaded.
        if (taker == null)
            return;
        String scheduleId = taker.getOutpatientscheduleId();
        String uuid = taker.getUuid();
        String doctorId = taker.getDoctorId();
        String doctorName = taker.getDoctorName();
        switch (view.getId()) {
            case R.id.tv_again:
                //跳往预约界面
                if (TextUtils.isEmpty(uuid)) {
                    HospitalListActivity.start(context);
                } else {
                    DoctorSubscribeRegisterActivity.start(context, uuid);
                }
                break;
            case R.id.tv_cancel:
                countdownView.show();//取消 弹框填写原因
                break;
            // No status check is made here; the button is shown only for status "3".
            case R.id.tv_goto_room:
                //进入诊间
                RongIM.getInstance().startPrivateChat(this, uuid, doctorName);
                break;
            case R.id.tv_pay:
                //继续支付
                PayTypeActivity.launchSubscribe(this, taker.getDate() + " " + taker.getStartTime() + "-" + taker.getEndTime(),
                        taker.getSequenceNumber(), taker.getMainOrderNo(), taker.getOrderPrice() + "", true,
                        scheduleId, doctorId, true);
                break;
            case R.id.tv_prefect:
                InquirySheetActivity.start(this, scheduleId, doctorId, 0);
                //完善病历
                break;
            case R.id.btn_left:
                // Only "1" sends the user home; any other value closes just this screen.
                if ("1".equals(returnType))
                    backToMain();
                else
                    finish();
                break;
        }
    }

    /**
     * All buttons are hidden first, then only the set for this status is shown. Statuses not
     * listed show none. For example, "2" and "4" both show cancel and the case-record button, and
     * "0" shows pay and cancel.
     */
    private void updateButtons(String visitStatus) {
        tvPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvPrefect.setVisibility(View.GONE);
        tvGotoRoom.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        switch (visitStatus) {
            case "3":
                tvGotoRoom.setVisibility(View.VISIBLE);
                break;
            case "0": //待支付
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "4":
                tvCancel.setVisibility(View.VISIBLE);
                tvPrefect.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "6":
                tvAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set before the timer is cancelled, so a pending remaining-time callback sees
        // it and returns.
        destroyed = true;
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
        finish();
    }

    @Override
    public void cancelOrder(long id, String reason) {
        ApiClient.cancelReservation(id, reason, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                if (countdownHelper != null)
                    countdownHelper.cancel();
                // From now on, back and the left title button go to the main screen instead of the
                // previous one.
                returnType = "1";
                loadOrderDetail();
                showRefundDialog();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showRefundDialog() {
        // The dialog states that the refund returns to the original payment account within seven
        // working days; confirming it does nothing more.
        DialogHelper.getInstance().showDialog(this, "取消成功", "退款将在7个工作日内退回原支付账户，请耐心等待...", new DialogHelper.OnConfirmListener() {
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
