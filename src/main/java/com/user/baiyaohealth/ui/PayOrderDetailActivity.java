/*
 * Shows one placed order, fetched by its main order number, and offers a pay button while it is
 * unpaid. initView sets up the list and reads isCreate. initData can finish all other activities
 * except MainActivity and PayOrderDetailActivity instances, then requests the order and fills the
 * adapter with the order, a contact block, the medicines parsed from prescription JSON and the
 * image URLs. The reply also decides whether tvSubmit is shown, and stores orderPrice and
 * logisticsType for the pay screen opened by onViewClicked.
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

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.PayOrderDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PayOrderDetailActivity extends BaseTitleBarActivity implements PayOrderDetailAdapter.OnImageClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private PayOrderDetailAdapter adapter;
    private String mainOrderNo;
    /**
     * Read in initView; initData sees the extra's value only if initView has already run.
     */
    private boolean isCreate;
    /**
     * Set only when the pay button is shown; otherwise it stays 0.0.
     */
    private double orderPrice;
    private String logisticsType;

    public static void start(Context context, boolean isCreate, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PayOrderDetailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        if (isCreate) {
            Stack<Activity> mActivityStack = AppContext.getInstance().getActivityStack();
            if (mActivityStack != null) {
                for (Activity activity : mActivityStack) {
                    boolean isMainActivity = activity instanceof MainActivity
                            || activity instanceof PayOrderDetailActivity;
                    if (!isMainActivity) {
                        activity.finish();
                    }
                }
            }
        }

        mainOrderNo = getIntent().getStringExtra("mainOrderNo");

        ApiClient.getOrderDetail(mainOrderNo, new ResponseCallback<MyResponse<MedicineBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MedicineBean>> response) {
                MyResponse<MedicineBean> body = response.body();
                // Only a success value of 1000 updates the screen; other replies leave it
                // unchanged and show no message.
                if (body.success == 1000) {
                    MedicineBean data = body.data;

                    ArrayList<String> mPhotoList = new ArrayList<>();

                    // prescriptionDetail and images arrive as JSON strings and are parsed into
                    // lists; a null result skips the matching adapter update.
                    List<MedicineBean> mPatientDrugsList = (List<MedicineBean>)
                            GsonUtils.fromJson(data.getPrescriptionDetail(), new TypeToken<List<MedicineBean>>() {
                            }.getType());

                    UserAddressBean addressBean = new UserAddressBean();

                    String logisticsUserName = data.getLogisticsUserName();

                    // Without a delivery recipient, the contact block shows the pharmacy's
                    // address, name and phone with the pharmacy flag set. Otherwise it shows the
                    // recipient's delivery address and mobile number.
                    if (TextUtils.isEmpty(logisticsUserName)) {
                        addressBean.setAddressDetail(data.getAddressDetail());
                        addressBean.setUserName(data.getPharmacyName());
                        addressBean.setMobile(data.getTelephone());
                        addressBean.setPharmacy(true);
                    } else {
                        addressBean.setAddressDetail(data.getLogisticsAddress());
                        addressBean.setUserName(logisticsUserName);
                        addressBean.setMobile(data.getMobilePhone());
                        addressBean.setPharmacy(false);
                    }

                    List<ImageBean> images = (List<ImageBean>) GsonUtils.fromJson(data.getImages(), new TypeToken<List<ImageBean>>() {
                    }.getType());

                    // The photo list is attached only when images parsed; each ImageBean adds its
                    // network URL.
                    if (images != null) {
                        for (ImageBean imageBean : images) {
                            mPhotoList.add(imageBean.getNetUrl());
                        }

                        addressBean.setmPhotoList(mPhotoList);
                    }

                    adapter.setOrder(data);
                    adapter.setAddress(addressBean);

                    if (mPatientDrugsList != null) {
                        adapter.setMedicines(mPatientDrugsList);
                    }

                    adapter.notifyDataSetChanged();

                    String orderStatus = data.getOrderStatus();

                    // After the exact "05" case, only the first character of the status is
                    // checked. Examples: "05" hides the button; "03" with pay type "1" shows the
                    // button and stores the price; "03" with another pay type hides it; "12" hides
                    // it.
                    String subState = orderStatus.substring(0, 1);
                    String orderPayType = data.getOrderPayType();
                    // Stored for every successful reply, whether or not the button is shown.
                    logisticsType = data.getLogisticsType();

                    if ("05".equals(orderStatus)) {
                        tvSubmit.setVisibility(View.GONE);
                    } else if ("0".equals(subState)) {
                        if ("1".equals(orderPayType)) {
                            //待付款
                            orderPrice = data.getOrderPrice();
                            tvSubmit.setVisibility(View.VISIBLE);
                            tvSubmit.setText("付款");
                        } else {
                            tvSubmit.setVisibility(View.GONE);
                        }
                    } else {
                        tvSubmit.setVisibility(View.GONE);
                    }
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

        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayOrderDetailAdapter(this, this);
        mListView.setAdapter(adapter);

        isCreate = getIntent().getBooleanExtra("isCreate", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.taker_confirm_layout;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // orderPrice is passed as text, e.g. 12.5 becomes "12.5".
        PayTypeActivity.launch(this, mainOrderNo, orderPrice + "", logisticsType);
    }

    @Override
    public void onImageClick(ArrayList<String> mPhotoList) {
        // Opens the photo viewer with the clicked order's URL list.
        ViewBigImageActivity.start(this, 2, 0, mPhotoList);
    }
}
