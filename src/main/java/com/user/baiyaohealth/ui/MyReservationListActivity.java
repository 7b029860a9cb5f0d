/*
 * Shows the user's appointments and keeps them current. initAdapter wires the refresh layout and
 * the adapter to the shared reservations list. Several callers go through loadReservations: the
 * layout's callback b, a 30-tick timer, and some adapter actions. Its response then goes through
 * showList to either the list or the empty view. The timer runs only between onResume and onPause.
 * Adapter callbacks open an appointment's detail, check an order before opening payment, or cancel
 * an appointment.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.MyReservationAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.widget.CountdownView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的预约
 */
public class MyReservationListActivity extends BaseTitleBarActivity implements d,
        MyReservationAdapter.ReservationActionListener, CountdownView.CountdownViewListener {

    @BindView(R.id.reverRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.emptyView)
    RelativeLayout mEmptyLayout;

    @BindView(R.id.btnFindDoctor)
    TextView mBtnFindDoctor;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * This is the same list instance given to the adapter. showReservations clears and refills it
     * in place before notifying.
     */
    private List<MyAppointmentBean> reservations;
    private MyReservationAdapter reservationAdapter;
    /**
     * A CountdownView created in initPopup, with this activity registered as its listener.
     */
    private CountdownView listPopup;

    /**
     * Request code for BookDetailActivity; onActivityResult matches it.
     */
    private int requestCode = 2;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyReservationListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_list;
    }

    @Override
    protected void initAdapter() {
        reservations = new ArrayList<>();
        mRefreshLayout.b(false);
        mRefreshLayout.a(this);

        reservationAdapter = new MyReservationAdapter(this, reservations, listPopup);
        mRecycleView.setAdapter(reservationAdapter);
        reservationAdapter.setOnActionListener(this);

        mRefreshLayout.j();
    }

    /**
     * Counts ticks since the last reload. loadReservations resets it, so a reload from any caller
     * restarts the 30-tick count.
     */
    private long refreshSeconds = 0L;
    /**
     * Tick limit for one timer run. At one tick per second, 2147483647 ticks is about 68 years, so
     * in practice the run lasts until onPause disposes it.
     */
    private int timerCount = Integer.MAX_VALUE;
    private Disposable timerDisposable;

    /**
     * 启动倒计时，每30秒刷新一次列表
     */
    private void startCountdown() {
        // intervalRange emits 0, 1, 2 and so on with no initial delay, one second apart, observed
        // on the main thread. Because the first tick arrives at once, refreshSeconds reaches 30
        // about 29 seconds after start, and loadReservations runs. The counter is not reset in
        // onResume, so ticks from before a pause still count.
        timerDisposable = Flowable.intervalRange(0, timerCount, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long cout) throws Exception {
                        refreshSeconds++;
                        Log.i("reservation", "刷新倒计时: " + refreshSeconds);
                        if (refreshSeconds == 30) {
                            loadReservations();
                            refreshSeconds = 0;
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe();
    }

    @OnClick({R.id.btnFindDoctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFindDoctor:
                HospitalListActivity.start(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new timer and stores its Disposable, which onPause disposes before
        // the next resume starts another.
        startCountdown();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * This is also bound to btnFindDoctor, and the binding calls onViewClicked first and then this
     * method on every click. It selects tab 1 on each MainActivity in the app's activity list and
     * finishes this screen.
     */
    @OnClick(R.id.btnFindDoctor)
    public void onViewClick(View view) {
        for (Activity activity : AppContext.getInstance().getActivityList()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setCurrentTab(1);
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        setTitleText("我的预约");

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        initPopup();
    }


    private void initPopup() {
        listPopup = new CountdownView(this,"yy");
        listPopup.setCountdownViewListener(this);
    }

    /**
     * 加载预约信息
     */
    private void loadReservations() {
        // Reset before the request, so a reload from any caller also pushes back the next timed
        // reload.
        refreshSeconds = 0;
        ApiClient.getMyAppointments(new ResponseCallback<MyResponse<List<MyAppointmentBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MyAppointmentBean>>> response) {
                MyResponse<List<MyAppointmentBean>> result = response.body();
                // Only success code 1000 updates the list; onFinish runs in either case.
                if (result.success == 1000) {
                    List<MyAppointmentBean> myAppointmentList = result.data;
                    showList(myAppointmentList);
                }
            }

            @Override
            public void onFinish() {
                mRefreshLayout.g();
            }
        });
    }

    /**
     * 加载列表
     */
    private void showList(List<MyAppointmentBean> myAppointmentList) {
        // Null or empty data shows the empty view without clearing reservations; the list is
        // hidden instead.
        if (myAppointmentList == null || myAppointmentList.size() <= 0) {
            showEmptyView();
        } else {
            showReservations(myAppointmentList);
        }
    }

    /**
     * 显示预约列表
     */
    private void showReservations(List<MyAppointmentBean> reservations) {
        mEmptyLayout.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);

        //清缓存
        this.reservations.clear();

        this.reservations.addAll(reservations);
        reservationAdapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        mRecycleView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            mRefreshLayout.j();
        }
    }

    @Override
    public void onItemClick(MyAppointmentBean bean) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("MyAppointmentBean", bean);
        intent.putExtra("guId", "" + bean.getGuId());
        // Opened for a result, so that onActivityResult refreshes after the detail screen closes,
        // whatever its result code.
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onPayClick(final MyAppointmentBean bean) {
        ApiClient.checkOrderStatus(bean.getMainOrderNo(), new ResponseCallback<MyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                // A null or 0 status means the order is missing or not awaiting payment. The user
                // is told so and the list is reloaded. Any other value opens payment with a time
                // string built as the date, two spaces, then start-end, for example D  S-E.
                if (response.body().data == null || response.body().data == 0) {
                    showToast("订单不存在或不处于待支付状态");
                    loadReservations();
                } else {
                    String appointmentTime = bean.getDate()
                            + "  " + bean.getStartTime() + "-" + bean.getEndTime();
                    //跳转支付页面
                    PayTypeActivity.launchSubscribe(mContext,
                            appointmentTime,
                            bean.getSequenceNumber(),
                            bean.getMainOrderNo(),
                            bean.getPrice(),
                            true,
                            "" + bean.getScheduleId(),
                            bean.getDoctorId(),
                            true);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Refresh callback from the layout. Each call issues one loadReservations request.
     */
    @Override
    public void b(@NonNull j refreshLayout) {
        loadReservations();
    }

    @Override
    public void onCancel(long scheduleId, String mainOrderNo) {
        ApiClient.cancelAppointment(scheduleId, mainOrderNo, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // On success code 1000, shows a tip dialog and makes the same refresh-layout call
                // used in initAdapter. onFinish runs whatever the outcome.
                if (response.body().success == 1000) {
                   showCancelSuccess();
                    //刷新列表
                    mRefreshLayout.j();
                }
            }

            @Override
            public void onFinish() {
                mRefreshLayout.g();
            }
        });
    }

    private void showCancelSuccess() {
        // A tip dialog with an empty message and a confirm handler that does nothing.
        DialogHelper.getInstance().showTipDialog(this, "取消成功", "", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
    }
}
