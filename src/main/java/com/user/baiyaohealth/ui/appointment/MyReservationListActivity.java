/*
 * Shows the user's reservations in a pull-to-refresh list and keeps it current. initData builds
 * the list and adapter, then starts a refresh; each refresh runs onRefresh, then loadAppointments,
 * then showAppointments, which either refills the shared list or shows the empty layout. While the
 * screen is resumed, a one-second RxJava ticker reloads the list every 30 seconds;
 * loadAppointments resets the counter, so any other reload restarts that window. Cancelling
 * through the reason dialog posts the cancellation, shows a refund notice and refreshes. Paying
 * first asks the server for an order count, and coming back from the detail screen refreshes too.
 */
package com.user.baiyaohealth.ui.appointment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyReservationAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's action listener, the refresh listener and the cancel-reason listener,
 * so item taps, pull-to-refresh and dialog choices all land in this activity.
 */
public class MyReservationListActivity extends BaseTitleBarActivity implements MyReservationAdapter.OnReservationActionListener, OnRefreshListener, CancelReasonDialog.OnCancelReasonSelectedListener {

    @BindView(2131296515)
    RelativeLayout mEmptyLayout;
    @BindView(2131297448)
    RecyclerView mRecycleView;
    @BindView(2131297634)
    SmartRefreshLayout mRefreshLayout;
    @BindView(2131296386)
    TextView mBtnFindDoctor;

    private MyReservationAdapter adapter;
    /**
     * Code used to start the detail screen; onActivityResult compares against it to decide whether
     * to refresh.
     */
    private int requestCode = 2;
    /**
     * showList clears and refills this one instance instead of replacing it, so the adapter built
     * in initData keeps working on the same list object.
     */
    private List<MyAppointmentBean> appointments;
    /**
     * The ticker subscription: created in onResume through startCountdown and disposed in onPause.
     */
    private Disposable countdownDisposable;
    /**
     * Seconds since the last load; both loadAppointments and the ticker reset it to 0.
     */
    private long elapsedSeconds = 0;//从0开始计算
    /**
     * Passed as the tick count to intervalRange, so the ticker does not complete in practice while
     * the screen stays resumed.
     */
    private int maxCountdown = Integer.MAX_VALUE;//最大计时秒数

    private CancelReasonDialog cancelDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_reservation_list;
    }

    @Override
    protected void initView() {
        setTitleText("就诊记录");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // initData passes cancelDialog to the adapter's constructor, so the dialog has to exist
        // before initData runs.
        initCancelDialog();
    }

    /**
     * Resets the counter before requesting, so a pull refresh or a payment recheck starts a fresh
     * 30-second window; onFinish stops the refresh spinner whatever the outcome.
     */
    private void loadAppointments() {
        elapsedSeconds = 0;
        HealthApi2.getMyReservations(new TokenCallback<MyResponse<List<MyAppointmentBean>>>() {
            @Override
            public void onFinish() {
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<MyAppointmentBean>>> response) {
                MyResponse<List<MyAppointmentBean>> myResponse = response.body();
                int success = myResponse.success;
                // Only code 1000 updates the screen; any other code leaves the current list and
                // visibility as they are.
                if (success == 1000) {
                    List<MyAppointmentBean> data = myResponse.data;
                    showAppointments(data);
                }
            }
        });
    }

    private void showAppointments(List<MyAppointmentBean> data) {
        // A null or empty result shows the empty layout and only hides the old rows; it does not
        // clear them.
        if (data != null && data.size() > 0) {
            //直接显示
            showList(data);
        } else {
            //显示空
            showEmptyState();
        }
    }

    private void initCancelDialog() {
        cancelDialog = new CancelReasonDialog(this, "yy");
        cancelDialog.setCancelListener(this);
    }

    @Override
    public void onCancelReasonSelected(long guId, String reason, boolean reasonFlag) {
        HealthApi2.cancelReservation(guId, reason, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                MyResponse<EmptyModel> myResponse = response.body();
                int success = myResponse.success;
                if (success == 1000) {
                    showRefundTip();
                    // autoRefresh goes through onRefresh to loadAppointments, so the cancelled
                    // reservation's new state is fetched from the server.
                    mRefreshLayout.autoRefresh();
                }
            }
        });
    }

    private void showRefundTip() {
        // The confirm handler does nothing, so the dialog only informs and then closes.
        DialogUtils.getInstance().showTitleSubtitleDialog(this, "取消成功", "退款将在7个工作日内退回原支付账户，请耐心等待...", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
            }
        });
    }

    private void showEmptyState() {
        mRecycleView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void showList(List<MyAppointmentBean> data) {
        mEmptyLayout.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        // Clear, addAll, then notifyDataSetChanged, in that order; the adapter redraws from the
        // refilled list.
        appointments.clear();
        appointments.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        appointments = new ArrayList<>();
        // Load-more is off because one call returns the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new MyReservationAdapter(this, appointments, cancelDialog);
        mRecycleView.setAdapter(adapter);
        adapter.setListener(this);
        // Triggers the first load: autoRefresh shows the spinner and calls onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(MyAppointmentBean bean) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        // The id is also sent as a string; for example, guId 42 becomes "42".
        intent.putExtra("MyAppointmentBean", bean);
        intent.putExtra("guId", "" + bean.getGuId());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for any result code from the detail screen, since only the request code is
        // checked.
        if (requestCode == this.requestCode) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPayClick(MyAppointmentBean bean) {
        // Asks for a count by main order number: a non-null, non-zero value opens the payment
        // screen; null or 0 shows a toast and reloads the list.
        HealthApi2.getSecondOrderCount(bean.getMainOrderNo(), new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                MyResponse<Integer> myResponse = response.body();
                Integer data = myResponse.data;
                if (data != null && data != 0) {
                    // Joins date, two spaces and the time range, so a start of 09:00 and an end of
                    // 09:30 give a string ending in "  09:00-09:30".
                    String dateStr = bean.getDate() + "  " + bean.getStartTime() + "-" + bean.getEndTime();
                    PayTypeActivity.startInquiryPay(mContext, dateStr, bean.getSequenceNumber(), bean.getMainOrderNo(), bean.getPrice(), 200000, bean.getScheduleId() + "", bean.getDoctorId(), bean.getMemberId(), true);
                } else {
                    showToast("订单不存在或不处于待支付状态");
                    loadAppointments();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the dispose in onPause, so at most one ticker runs while the screen is
        // visible; elapsedSeconds is not reset here and carries over from before the pause.
        startCountdown();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * intervalRange(0, maxCountdown, 0, 1s) emits the first tick at once and then one per second;
     * starting from 0, the count reaches 30 at the tick 29 seconds after subscribing. observeOn
     * puts each load and view update on the main thread.
     */
    private void startCountdown() {
        //        每隔一秒发射一次
        countdownDisposable = Flowable.intervalRange(0L, maxCountdown, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                       @Override
                       public void accept(Long aLong) throws Exception {
                           //每30秒刷新一次列表
                           elapsedSeconds++;
                           if (elapsedSeconds == 30) {
                               loadAppointments();
                               elapsedSeconds = 0;
                           }
                       }
                   }
                )
                .doOnComplete(new Action() {
                       @Override
                       public void run() throws Exception {
                       }
                   }
                )
                .subscribe();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull or autoRefresh ends here, so all list reloads go through loadAppointments.
        loadAppointments();
    }

    @OnClick({R.id.btn_find_doctor})
    public void onViewClick(View view) {
        for (Activity activity : AppContext.getInstance().getActivityStack()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).switchTab(1);
                finish();
            }
        }
    }

    @OnClick(R.id.btn_find_doctor)
    public void onViewClicked(View view) {
        // Checks the view id before opening patient selection.
        if (view.getId() == R.id.btn_find_doctor) {
            SelectPatientActivity.start(this);
        }
    }
}
