/*
 * Loads one order by its main order number, shows it as a prescription detail list and offers
 * payment while the order is payable. start puts the order number and the isCreate flag into the
 * Intent. loadData may first trim the activity stack, then fetches the order and converts its JSON
 * medicine list, image list and contact details for TakerDetailAdapter. The fetch also decides
 * whether the pay button is shown and keeps the price and logistics type that onViewClicked
 * forwards to PayTypeActivity.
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
import com.user.baiyaohealth.adapter.TakerDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TakerDetailActivity extends BaseTitleBarActivity
    implements TakerDetailAdapter.DetailImageListener {

    @BindView(R.id.recyclerView) RecyclerView mListView;
    @BindView(R.id.tv_submit) TextView tvSubmit;

    private TakerDetailAdapter adapter;
    private String mainOrderNo;
    private String logisticsType;
    /**
     * Set only when the order is payable; otherwise it keeps its default 0.0, and the pay button
     * is hidden in that case.
     */
    private double orderPrice;
    //是否是第一次创建处方订单进入到处方详情
    private boolean isCreate;

    public static void start(Context context, boolean isCreate, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, TakerDetailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Shares the confirm screen's layout, so both screens bind the same recyclerView and
        // tv_submit ids.
        return R.layout.taker_confirm_layout;
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakerDetailAdapter(this, this);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate) {
            // close every screen except the main one and this detail screen
            Stack<Activity> stack = AppContext.getInstance().getActivityStack();
            if (stack != null) {
                // Instances of MainActivity or TakerDetailActivity are kept; every other stacked
                // activity is finished, such as the confirm screen that opens this one with
                // isCreate true.
                for (Activity activity : stack) {
                    boolean isClose = activity instanceof MainActivity
                        || activity instanceof TakerDetailActivity;
                    if (!isClose) {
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
                // A response with any code other than 1000 is ignored: the adapter and pay button
                // are not updated.
                if (body.success == 1000) {
                    MedicineBean medicine = body.data;
                    ArrayList<String> paths = new ArrayList<>();
                    // getPrescriptionMedicine holds a JSON array of medicine entries; a null parse
                    // result skips setMedicineList below.
                    List<MedicineBean> medicineList =
                        (List<MedicineBean>) GsonUtils.fromJson(medicine.getPrescriptionMedicine(), new TypeToken<List<MedicineBean>>() {
                        }.getType());
                    UserAddressBean address = new UserAddressBean();
                    String userName = medicine.getLogisticsUserName();
                    // With no logistics recipient name, the pharmacy's address, name and telephone
                    // fill the contact block; otherwise the logistics recipient's address, name
                    // and mobile are used.
                    if (TextUtils.isEmpty(userName)) {
                        address.setAddressDetail(medicine.getAddressDetail());
                        address.setUserName(medicine.getPharmacyName());
                        address.setMobile(medicine.getTelephone());
                    } else {
                        address.setAddressDetail(medicine.getLogisticsAddress());
                        address.setUserName(userName);
                        address.setMobile(medicine.getLogisticsMobilePhone());
                    }

                    List<ImageBean> imgs =
                        (List<ImageBean>) GsonUtils.fromJson(medicine.getImages(), new TypeToken<List<ImageBean>>() {
                        }.getType());
                    // Only each image's net URL is kept, and the path list is attached to the
                    // address bean only when the image JSON parsed to a list.
                    if (imgs != null) {
                        for (ImageBean bean : imgs) {
                            paths.add(bean.getNetUrl());
                        }
                        address.setmPhotoList(paths);
                    }
                    adapter.setMedicine(medicine);
                    adapter.setAddress(address);
                    if (medicineList != null) {
                        adapter.setMedicineList(medicineList);
                    }

                    adapter.notifyDataSetChanged();
                    // Only the first character of the status is compared, so a status of "03"
                    // counts as "0"; the pay button appears just for a status starting with "0"
                    // together with pay type "1".
                    String orderStatus = medicine.getOrderStatus().substring(0, 1);
                    String orderPayType = medicine.getOrderPayType();
                    // Stored on every successful fetch and later forwarded to PayTypeActivity.
                    logisticsType = medicine.getLogisticsType();
                    if ("0".equals(orderStatus) && "1".equals(orderPayType)) {
                        orderPrice = medicine.getOrderPrice();
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvSubmit.setText("付款");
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

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // orderPrice is turned into text by string concatenation, so 12.5 becomes "12.5" and 12
        // becomes "12.0".
        PayTypeActivity.launch(this, mainOrderNo, orderPrice + "", logisticsType);
    }

    @Override
    public void onImagesClick(ArrayList<String> images) {
        ViewBigImageActivity.start(this, 2, 0, images);
    }
}
