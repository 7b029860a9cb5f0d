/*
 * Lists the user's appointment orders for one page type and handles the adapter's cancel, pay,
 * detail and countdown callbacks. pageType is read from the arguments in createAdapter, where the
 * cancel-reason dialog is also built and handed to the adapter. The adapter keeps a countdown
 * Disposable for each item in a map. disposeTimers disposes and clears these Disposables before
 * the reloads that follow a successful cancel or an expired countdown, and again on destroy. A
 * successful cancel shows a result dialog and reloads; coming back from the detail screen triggers
 * an autoRefresh.
 */
package com.user.baiyaohealth.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyReservationNewAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyAppointmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.BookDetailActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class MyReservationFragment extends BaseListFragment<MyAppointmentBean>
        implements CancelReasonDialog.OnCancelReasonSelectedListener, MyReservationNewAdapter.ReservationActionListener {
    
    private CancelReasonDialog filterMenu;
    /**
     * Request code for the detail screen. onActivityResult refreshes for this code whatever the
     * result code is.
     */
    private int detailRequestCode = 2;
    /**
     * The default 3 is overwritten in createAdapter by the argument; getInt gives 0 if the key is
     * missing.
     */
    private int pageType = 3;
    private MyReservationNewAdapter reservationAdapter;

    public static MyReservationFragment newInstance(int pageType) {
        MyReservationFragment listFragment = new MyReservationFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected void requestData() {
        loadAppointments();
    }

    @Override
    protected BaseRecyclerAdapter<MyAppointmentBean> createAdapter() {
        // Arguments must be present, so instances should be created through newInstance.
        pageType = getArguments().getInt("pageType");
        // The dialog must exist before the adapter is built, because the adapter receives it in
        // its constructor.
        initMenu();
        reservationAdapter = new MyReservationNewAdapter(getActivity(), filterMenu);
        reservationAdapter.setListener(this);
        return reservationAdapter;
    }

    private void initMenu() {
        filterMenu = new CancelReasonDialog(getActivity(), "yy");
        filterMenu.setCancelListener(this);
    }

    private void loadAppointments() {
        // pageType is sent as a string, so 2 becomes "2".
        HealthApi2.getReservationOrders(pageType + "", page,
                new TokenCallback<MyResponse<List<MyAppointmentBean>>>() {
                    @Override
                    public void onFinish() {
                        // Called from onFinish rather than onSuccess, so it runs even when no data
                        // arrives.
                        onRequestFinish();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<List<MyAppointmentBean>>> response) {
                        List<MyAppointmentBean> bookBeans = response.body().data;
                        // data is passed on even when it is null; the empty view is then decided
                        // from what the adapter holds.
                        setListData(bookBeans);
                        if (adapter.getItems().size() == 0) {
                            setEmptyType("\u6682\u65e0\u8bb0\u5f55", R.drawable.wuyuyue);
                        } else {
                            hideEmpty();
                        }
                    }
                });
    }


    @Override
    public void onCancelReasonSelected(long appintmentId, String reason, final boolean toRefund) {
        AnalyticsUtil.onEvent("A0505");
        HealthApi2.cancelReservation(appintmentId, reason, new TokenCallback<MyResponse<EmptyModel>>() {

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Only the success code 1000 shows the result, stops the countdowns and reloads;
                // any other code leaves the screen as it was.
                if (response.body().success == 1000) {
                    showCancelResult(toRefund);
                    disposeTimers();
                    // reloaded at once: an autoRefresh here is cancelled by onFinish's finishRefresh
                    refresh();
                }
            }
        });
    }

    private void showCancelResult(boolean hasRefund) {
        String refundMsg = "";
        // The refund note is used only when pageType is 2 and toRefund is false; in every other
        // case the subtitle is the empty string.
        if (pageType == 2 && !hasRefund) {
            refundMsg = "\u9000\u6b3e\u5c06\u57287\u4e2a\u5de5\u4f5c\u65e5\u5185\u9000\u56de\u539f\u652f\u4ed8\u8d26\u6237\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85...";
        }
        DialogUtils.getInstance().showTitleSubtitleDialog(getActivity(), "\u53d6\u6d88\u6210\u529f", refundMsg, new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
            }
        });
    }

    /**
     * 去支付
     */
    @Override
    public void onPayClick(final MyAppointmentBean appointmentBean) {
        AnalyticsUtil.onEvent("A0503", "doctor_name", appointmentBean.getDoctorName());
        // Before payment, the count returned for the main order is checked. A non-zero count opens
        // PayTypeActivity; zero shows a toast and refreshes the list.
        HealthApi2.getSecondOrderCount(appointmentBean.getMainOrderNo(), new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                Integer integer = response.body().data;
                if (integer != 0) {
                    // Date, weekday and time range are joined into one label by DateFormatUtil for
                    // the pay screen.
                    String appointmentTime = formatTimeRange(appointmentBean.getDate(), appointmentBean.getWeekday(), appointmentBean.getTimeRange());
                    PayTypeActivity.startInquiryPay(getActivity(), appointmentTime, appointmentBean.getSequenceNumber(),
                            appointmentBean.getMainOrderNo(), appointmentBean.getPrice(), 200000,
                            appointmentBean.getScheduleId() + "",
                            appointmentBean.getDoctorId(), appointmentBean.getMemberId(),
                            true);
                } else {
                    ShowToast("\u8ba2\u5355\u4e0d\u5b58\u5728\u6216\u4e0d\u5904\u4e8e\u5f85\u652f\u4ed8\u72b6\u6001");
                    refresh();
                }
            }
        });

    }

    @Override
    public void onCountdownFinished(long guid) {
        // Runs when a row's countdown ends. It clears the rows, stops every countdown and loads
        // page 1 directly, without going through the refresh layout.
        page = 1;
        if (adapter != null) {
            adapter.clearItems();
        }
        disposeTimers();
        loadAppointments();
    }

    private void disposeTimers() {
        if (reservationAdapter == null) {
            return;
        }
        // Each non-null Disposable in the map is disposed, then the map is emptied so later calls
        // don't dispose the same ones again.
        Map<Long, Disposable> map = reservationAdapter.getDisposables();
        if (map == null) {
            return;
        }
        for (Map.Entry<Long, Disposable> entry : map.entrySet()) {
            Disposable disposable = entry.getValue();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        map.clear();
    }

    /**
     * 进入详情
     */
    @Override
    public void onItemClick(MyAppointmentBean bookBean) {
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("MyAppointmentBean", bookBean);
        intent.putExtra("guId", bookBean.getGuId() + "");
        // Started for a result so that onActivityResult can refresh the list when the user comes
        // back.
        startActivityForResult(intent, detailRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == detailRequestCode) {
            refreshLayout.autoRefresh();
        }
    }

    private String formatTimeRange(String appointmentDate, String weekday, String timeRange) {
        return DateFormatUtil.formatAppointmentTime(appointmentDate, weekday, timeRange);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the timers after super.onDestroy, which stops any countdown that is still
        // running.
        disposeTimers();
    }
}
