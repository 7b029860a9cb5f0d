/*
 * Shows a paged list of prescription drug orders filtered by a type argument, and handles item
 * taps, confirm-receipt and cancel actions. requestData sends the page request and passes the
 * fragment itself as the callback. onDataLoaded passes each result to handleListData and then
 * picks between the empty view and the list. A confirmed receipt and a posted CodeResult with code
 * 26471 both set isRefreshing, reset page to 1 and request again. The EventBus registration made
 * in onCreate is removed in onDestroyView.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.TakerListPictureAdapter;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment2;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.BookOrderDetailActivity;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.prescribe.ElectronicPrescriptionActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.CancelReasonDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakerListFragment2 extends BaseListFragment2<ListResponse<TakerBean>>
        implements CancelReasonDialog.OnCancelReasonSelectedListener, TakerListPictureAdapter.OnSureReceiveListener {
    /**
     * Cancel-reason dialog built in createAdapter and shared with the adapter; the reason picked
     * in it arrives in onCancelReasonSelected.
     */
    private CancelReasonDialog menu;

    public static TakerListFragment2 newInstance(String type) {
        TakerListFragment2 fragment = new TakerListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter<TakerBean> createAdapter() {
        menu = new CancelReasonDialog(getActivity(), "dd");
        menu.setCancelListener(this);
        TakerListPictureAdapter pictureAdapter = new TakerListPictureAdapter(getActivity(), menu);
        pictureAdapter.setListener(this);
        return pictureAdapter;
    }

    @Override
    public void onSureReceive(String id) {
        // Only the confirm button calls confirmReceipt, with the id of the tapped order.
        DialogUtils.getInstance().showTitleMessageDialog(getActivity(), "\u5426", "\u662f", "\u786e\u5b9a\u5df2\u6536\u5230\u8d27\u7269\uff1f", "", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onButtonConfirmClick() {
                confirmReceipt(id);
            }

            @Override
            public void onButtonCancelClick() {

            }
        });
    }


    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);
        TakerBean bean = (TakerBean) adapter.getItems().get(position);
        String auditResult = bean.getAuditResult();
        String mainOrderNo = bean.getMainOrderNo();
        String orderType = bean.getOrderType();
        // An audit result of "1" with no main order number opens the electronic prescription by
        // its guid instead of an order detail.
        if ("1".equals(auditResult) && TextUtils.isEmpty(mainOrderNo)) {
            ElectronicPrescriptionActivity.startByGuid(getActivity(), bean.getPrescriptGuid() + "");
            return;
        }
        // Order type "1" opens the pay detail and "2" opens the booking detail; any other value
        // opens nothing.
        switch (orderType) {
            case "1":
                PayOrderDetailActivity.start(getActivity(), false, mainOrderNo, bean.getMedicationInstructions(), bean.getMedicineType());
                break;
            case "2":
                BookOrderDetailActivity.start(getActivity(), mainOrderNo, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancelReasonSelected(long id, String reason, boolean refundable) {
        // Uses the same reservation-cancel call as the appointment list, and only a success shows
        // the message and reloads.
        HealthApi2.cancelReservation(id, reason, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                showRefundSuccess();
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * 取消成功提示
     */
    private void showRefundSuccess() {
        // The refresh starts before the dialog, so the list reloads while the message is on
        // screen.
        refresh();
        DialogUtils.getInstance().showTitleSubtitleDialog(getActivity(), "\u53d6\u6d88\u6210\u529f", "\u9000\u6b3e\u5c06\u57287\u4e2a\u5de5\u4f5c\u65e5\u5185\u9000\u56de\u539f\u652f\u4ed8\u8d26\u6237\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85...", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
            }
        });
    }

    @Override
    public void onDataLoaded(ListResponse<TakerBean> data) {
        handleListData(data);
        // Checked after handleListData, against all the items the adapter holds.
        if (adapter == null || adapter.getItems().size() == 0) {
            setEmptyType("\u6682\u65e0\u836f\u54c1\u8ba2\u5355\uff0c\u8bf7\u8d2d\u4e70\u836f\u54c1", R.drawable.wudingdan);
        } else {
            hideEmpty();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * 确定收货
     */
    private void confirmReceipt(String orderId) {
        // The loading view opened here is closed in onFinish.
        showNativeLoading();
        DoctorApi.confirmLogisticsOrder(orderId, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(final Response<MyResponse<String>> response) {
                //更新列表数据
                isRefreshing = true;
                // Together with the isRefreshing flag set just above, starting at page 1 makes
                // this request reload the first page.
                page = 1;
                requestData();
            }

            @Override
            public void onFinish() {
                hideNativeLoading();
            }
        });
    }

    @Override
    protected void requestData() {
        // A missing type becomes the empty string; each page asks for 15 rows.
        String type = getArguments().getString("type", "");
        Map<String, String> params = new HashMap<>();
        params.put("showCount", 15 + "");
        params.put("currentPage", page + "");
        params.put("searchType", type);
        // The fragment itself is the response callback for this request.
        HealthApi2.getPrescriptionOrderList(params, this);
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult code) {
        switch (code.getCode()) {
            // Code 26471 reloads from page 1 the same way a confirmed receipt does; every other
            // code is ignored.
            case 26471:
                isRefreshing = true;
                page = 1;
                requestData();
                break;
            default:
                break;
        }
    }
}
