/*
 * Shows one status tab of service records and handles cancelling them. newInstance stores the
 * status filter in the arguments. requestData sends that filter with a page number to the record
 * list API, passes the results to the base list and toggles the empty notice. createAdapter builds
 * the cancel dialog, sets this fragment as its listener and hands it to ServiceListAdapter. A
 * confirmed cancel therefore returns to onCancel, which calls the cancel API and refreshes.
 * Between onCreate and onDestroy the fragment also listens on EventBus for the adapter's
 * countdown-expiry code.
 */
package com.user.baiyaohealth.ui.recommend;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ServiceRecordBean;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.widget.CancelReasonDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListFragment extends BaseListFragment<ServiceRecordBean> implements CancelReasonDialog2.OnCancelListener {

    public static ServiceListFragment newInstance(String type) {
        ServiceListFragment f = new ServiceListFragment();
        Bundle b = new Bundle();
        // requestData reads this back as the serviceStatus filter; a missing value becomes an
        // empty string there.
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    private CancelReasonDialog2 cancelDialog;

    @Override
    protected BaseRecyclerAdapter<ServiceRecordBean> createAdapter() {
        // The dialog must exist before the adapter, because the adapter keeps it for every row's
        // cancel button.
        cancelDialog = new CancelReasonDialog2(getActivity(), "recommend");
        cancelDialog.setListener(this);
        return new ServiceListAdapter(getActivity(), 2, cancelDialog);
    }


    @Override
    public void onCancel(String reservation_id, String reason, boolean refund) {
        // The loading indicator is hidden in onFinish, and the list is refreshed only in
        // onSuccess.
        showNativeLoading();
        HealthApi2.cancelMassageReservation(""+reservation_id, reason, new TokenCallback<MyResponse<String>>() {

            @Override
            public void onFinish() {
                hideNativeLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                refresh();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so a destroyed fragment no longer
        // receives the countdown event.
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void requestData() {
        // Sends no request while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        String type = getArguments().getString("type", "");

        Map<String, String> params = new HashMap<>();
        params.put("showCount", "15");
        // The post-increment sends the current page, then advances it; for example, page 1 is sent
        // and page becomes 2 for the next call.
        params.put("currentPage", page++ + "");
        params.put("serviceStatus", type);

        HealthApi2.getServiceRecordList(params,
                new TokenCallback<MyResponse<List<ServiceRecordBean>>>() {
                    @Override
                    public void onFinish() {
                        onRequestFinish();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<List<ServiceRecordBean>>> response) {
                        MyResponse<List<ServiceRecordBean>> body = response.body();
                        // Only a body whose success field equals 1000 updates the list; any other
                        // result leaves the list as it was.
                        if (body.success == 1000) {
                            List<ServiceRecordBean> data = body.data;
                            if (data != null) {
                                setListData(data);
                            } else {
                                setListData(new ArrayList<>());
                            }

                            // Checks the adapter's items after setListData, so the empty notice
                            // reflects what the list now holds, not only this response.
                            if (adapter.getItems().size() == 0) {
                                setEmptyType("暂无服务记录～", R.drawable.ic_records_empty);
                            } else {
                                hideEmpty();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more ends at once as a success without a request, so only data fetched through
        // requestData appears.
        refreshLayout.finishLoadMore(true);
    }

    // Posted by the adapter when a payment countdown expires
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        final int code = event.getCode();
        // Only the countdown-expiry code posted by the adapter triggers a reload; other codes are
        // ignored.
        if (code == 26728) {
            refresh();
        }
    }
}
