/*
 * Shows one order's details, identified by the order number in the launch Intent. loadData fetches
 * the order, and handleResult pushes the order, an address built from it, and the parsed medicine
 * list into PayOrderDetailAdapter for the RecyclerView. handleResult then decides whether the pay
 * and confirm-receipt buttons are visible, using status, pay type and logistics type. Confirming
 * receipt calls DoctorApi, then reloads and posts a CodeResult with code 0x6767 on EventBus. This
 * activity also listens for that code while registered, between initView and onDestroy.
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

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.PayOrderDetailAdapter;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseResponseActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayOrderDetailBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The response type fixes handleResult's argument to MyResponse<PayOrderDetailBean>. The adapter
 * listener interface brings photo and expand clicks back here.
 */
public class PayOrderDetailActivity extends BaseResponseActivity<MyResponse<PayOrderDetailBean>>
        implements PayOrderDetailAdapter.PayOrderDetailListener {

    /**
     * Filled in by PayOrderDetailActivity_ViewBinding, which also attaches the click handlers of
     * tvSubmit and tvGet.
     */
    @BindView(R.id.list_view)
    RecyclerView mListView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_get)
    TextView tvGet;


    private PayOrderDetailAdapter adapter;

    /**
     * Read from the Intent in initData and used as the key for loading, paying and confirming
     * receipt.
     */
    private String mainOrderNo;
    /**
     * Set from the "isCreate" extra, which start fills from its isPop argument. When true,
     * initData finishes the other activities.
     */
    private boolean isCreate;
    /**
     * Only assigned when the pay button is made visible, so it holds the price of the last payable
     * response.
     */
    private double orderPrice;
    private String medicineType;
    /**
     * Refreshed on every response and passed on to payment. The value "9" is one of the conditions
     * for showing tvGet.
     */
    private String logisticsType;

    /**
     * The isPop flag is stored under the "isCreate" key, and the other arguments are stored under
     * their own names.
     */
    public static void start(Context context, boolean isPop, String mainOrderNo, String medicationInstruction, String medicineType) {
        Intent intent = new Intent();
        intent.setClass(context, PayOrderDetailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("isCreate", isPop);
        intent.putExtra("medicationInstruction", medicationInstruction);
        intent.putExtra("medicineType", medicineType);
        context.startActivity(intent);
    }

    /**
     * Mirrors the adapter's expanded state and starts collapsed. onExpandClick flips it on each
     * call.
     */
    private boolean agreed = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pharmacy_order_detail;
    }

    @Override
    protected void initData() {
        // Walks the application's activity stack and finishes every activity that is neither a
        // MainActivity nor a PayOrderDetailActivity.
        if (isCreate) {
            Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
            if (activityStack != null) {
                for (Activity stack : activityStack) {
                    boolean expect = stack instanceof MainActivity || stack instanceof PayOrderDetailActivity;
                    if (!expect) {
                        stack.finish();
                    }
                }
            }
        }
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
    }

    @Override
    protected void initView() {
        setTitleText("\u8ba2\u5355\u8be6\u60c5");
        medicineType = getIntent().getStringExtra("medicineType");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as context and as the listener, along with the medicineType
        // extra.
        adapter = new PayOrderDetailAdapter(this, this, medicineType);
        mListView.setAdapter(adapter);
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. Only code 0x6767, the same code confirmReceipt posts, causes a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        if (event.getCode() == 0x6767) {
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Passes this activity as the callback, whose handleResult takes the
        // MyResponse<PayOrderDetailBean> result.
        HealthApi2.getPayOrderDetail(mainOrderNo, this);
    }

    @Override
    public void handleResult(MyResponse<PayOrderDetailBean> result) {
        PayOrderDetailBean orderDetailBean = result.data;
        String orderType = orderDetailBean.getMedicineType();
        // Only medicine type "3" is pushed to the adapter. Any other value leaves the adapter's
        // order type as it was.
        if (!TextUtils.isEmpty(orderType) && orderType.equals("3")) {
            adapter.setOrderType(orderType);
        }
        ArrayList<String> photoList = new ArrayList<>();
        // The prescription and images arrive as JSON strings. Either list may come back null,
        // which is why both are checked before use below.
        List<MedicineBean> medicines = JsonUtils.parseJsonType(
                orderDetailBean.getPrescriptionDetail(),
                new TypeToken<List<MedicineBean>>() {
                }.getType());
        UserAddressBean addressBean = new UserAddressBean();
        String logisticsUserName = orderDetailBean.getLogisticsUserName();
        // An empty logistics recipient means the address shown is the pharmacy's own: its name,
        // its telephone, and a pharmacy flag of true.
        if (TextUtils.isEmpty(logisticsUserName)) {
            addressBean.setAddressDetail(orderDetailBean.getAddressDetail());
            addressBean.setUserName(orderDetailBean.getPharmacyName());
            addressBean.setMobile(orderDetailBean.getTelephone());
            addressBean.setPharmacy(true);
        } else {//物流配送
            addressBean.setAddressDetail(orderDetailBean.getLogisticsAddress());
            addressBean.setUserName(logisticsUserName);
            addressBean.setMobile(orderDetailBean.getLogisticsMobilePhone());
            addressBean.setPharmacy(false);
        }

        List<ImageBean> imageBeanList = JsonUtils.parseJsonType(
                orderDetailBean.getImages(),
                new TypeToken<List<ImageBean>>() {
                }.getType());
        // Photos are attached only when the image JSON parses. Each entry contributes its network
        // URL.
        if (imageBeanList != null) {
            for (ImageBean imageBean : imageBeanList) {
                photoList.add(imageBean.getNetUrl());
            }
            addressBean.setmPhotoList(photoList);
        }
        adapter.setOrderDetail(orderDetailBean);
        adapter.setUserAddress(addressBean);
        if (medicines != null) {
            adapter.setMedicines(medicines);
        }
        // One full refresh after all the setters, rather than one per field.
        adapter.notifyDataSetChanged();

        String orderStatus = orderDetailBean.getOrderStatus();
        // The first character of the status decides the payable case. For example, status "01"
        // with pay type "1" shows the pay button. "05" is excluded even though it starts with "0",
        // and "11" hides the button.
        String first = orderStatus.substring(0, 1);
        String orderPayType = orderDetailBean.getOrderPayType();
        logisticsType = orderDetailBean.getLogisticsType();
        if (!"05".equals(orderStatus) && "0".equals(first) && "1".equals(orderPayType)) {
            orderPrice = orderDetailBean.getOrderPrice();
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText("\u7acb\u5373\u4ed8\u6b3e");
        } else {
            tvSubmit.setVisibility(View.GONE);
        }

        String logistics = orderDetailBean.getLogistics();
        // A null or empty value becomes "" so that the equals calls below cannot throw.
        if (TextUtils.isEmpty(logistics)) {
            logistics = "";
        }
        // Delivery is treated as confirmable only for status "03" or "13".
        boolean status = "03".equals(orderStatus) || "13".equals(orderStatus);
        if (logistics.equals("\u5f85\u914d\u9001")) {

        } else if (logistics.equals("\u914d\u9001\u4e2d")) {

        }
        // For example, logistics type "9" with status "13" shows tvGet, while type "9" with status
        // "01" hides it.
        if ("9".equals(logisticsType) && status) {
            tvGet.setVisibility(View.VISIBLE);
        } else {
            tvGet.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.tv_submit, R.id.tv_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The price is turned into a string by concatenation, so 12.5 is sent as "12.5".
                PayTypeActivity.startLogisticsPay(this, 100000, mainOrderNo, orderPrice + "", logisticsType);
                break;
            case R.id.tv_get:
                // confirmReceipt runs only from the dialog's confirm callback.
                DialogUtils.getInstance().showTitleTipDialog(mContext, "\u786e\u5b9a\u5df2\u6536\u5230\u8d27\u7269\uff1f", new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onButtonConfirmClick() {
                        confirmReceipt();
                    }
                });
                break;
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        // An empty order number sends nothing. Otherwise the loading dialog is shown, onFinish
        // dismisses it, and only onSuccess reloads and notifies listeners.
        if (!TextUtils.isEmpty(mainOrderNo)) {
            showLoadingDialog();
            DoctorApi.confirmLogisticsOrder(mainOrderNo, new TokenCallback<MyResponse<String>>() {
                @Override
                public void onFinish() {
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(Response<MyResponse<String>> response) {
                    loadData();
                    EventBus.getDefault().post(new CodeResult<>(0x6767));
                }
            });
        }
    }


    @Override
    public void onPhotoClick(ArrayList<String> photoList) {
        // Hands the adapter's photo URLs to the full-size image viewer.
        ViewBigImageActivity.start(this, 2, 0, photoList);
    }

    @Override
    public void onExpandClick() {
        agreed = !agreed;
        adapter.setExpanded(agreed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus stops delivering CodeResult events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
