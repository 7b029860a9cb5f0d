/*
 * Confirms an order built from a prescription. It lists the medicines passed in the mList extra
 * with their summed price, lets the user pick an address and a pharmacy, payment and delivery
 * choice, and then submits the order. The address comes first from the stored "localAddress"
 * object and can be replaced by an address result. The payment choice comes back from
 * SelectPayTypeActivity through onActivityResult, which fills pharmacyId, payType, logisticsType
 * and the three remembered positions. onViewClicked needs both choices before it builds the
 * request, and the server reply decides whether the user goes on to MyTakerActivity or
 * PayTypeActivity.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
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
import com.user.baiyaohealth.adapter.OrderDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayTypeBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.AddressStore;
import com.user.baiyaohealth.util.ErrorHandler;
import com.user.baiyaohealth.util.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class OrderDetailActivity extends BaseTitleBarActivity implements OrderDetailAdapter.OnOrderActionListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OrderDetailAdapter adapter;
    /**
     * Medicines to order; initView replaces this with the mList extra, which may be null.
     */
    List<MedicineBean> medicines = new ArrayList<>();
    /**
     * Address results are accepted only when the request code and the result code both equal this
     * value.
     */
    private int requestAddressCode = 1000;
    private UserAddressBean address;

    /**
     * Last pharmacy picked; once set, it is sent back to SelectPayTypeActivity so the earlier
     * choice can be restored.
     */
    private MedicineShopBean shop;

    private String pharmacyId;
    private String payType;
    private String logisticsType;
    /**
     * Positions returned by SelectPayTypeActivity, -1 when absent; they are sent back to it the
     * next time it opens.
     */
    private int shopPosition;
    private int payPosition;
    private int sendPosition;
    private int requestPayTypeCode = 2000;

    private String tag = getClass().getSimpleName();

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_layout;
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        tvSubmit.setVisibility(View.VISIBLE);

        medicines = (List<MedicineBean>) getIntent().getSerializableExtra("mList");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailAdapter(this);
        mListView.setAdapter(adapter);

        // A saved address pre-fills the delivery section; without one, address stays null and
        // submitting is refused until an address result arrives.
        UserAddressBean localAddress = (UserAddressBean) AddressStore.readObject(this, "localAddress");
        if (localAddress != null) {
            this.address = localAddress;
            adapter.setAddress(localAddress);
        }

        // The total is set only when the extra holds a list; otherwise tvTotalPrice is not touched
        // here.
        if (medicines != null) {
            adapter.setMedicines(medicines);

            calculateTotalPrice(medicines);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums price times quantity over every medicine through PriceFormatter.add, then formats the
     * total and prefixes a yuan sign. Example: 2 items at 12.5 and 1 at 3.0 give 25.0 + 3.0 = 28.0
     * before formatting.
     */
    private void calculateTotalPrice(List<MedicineBean> medicineBeans) {
        double totalPrice = 0d;

        for (MedicineBean medicineBean : medicineBeans) {
            int num = medicineBean.getNum();
            double price = medicineBean.getPrice();
            double d = price * num;
            totalPrice = PriceFormatter.add(totalPrice, d);
        }

        String result = PriceFormatter.format(totalPrice);
        tvTotalPrice.setText("¥" + result);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The checks run in order: payment choice first, then an address whose guid is at least 1;
        // the first failure shows its toast and stops.
        if (TextUtils.isEmpty(payType)) {
            showToast("请选择付款方式");
            return;
        }

        if (address == null
                || address.getGuid() < 1) {
            showToast("请填写配送地址");
            return;
        }

        // A null or empty medicine list sends nothing and shows no message.
        if (medicines != null
                && medicines.size() > 0) {
            Map<String, String> map = new HashMap<>();
            StringBuilder stringBuilder = new StringBuilder();

            // Builds the medicine value as id_count entries joined by commas, with "!" and the
            // pharmacy id added after the first entry only. Example: ids 11, 12 and 13 with counts
            // 2, 1 and 3 and pharmacy 7 give "11_2!7,12_1,13_3".
            for (int i = 0, len = medicines.size(); i < len; i++) {
                MedicineBean bean = medicines.get(i);

                if (i == 0) {
                    stringBuilder.append(bean.getPharmacyMedicineId());
                    stringBuilder.append("_" + bean.getNum());
                    stringBuilder.append("!" + pharmacyId + ",");
                } else if (i == len - 1) {
                    stringBuilder.append(bean.getPharmacyMedicineId());
                    stringBuilder.append("_" + bean.getNum());
                } else {
                    stringBuilder.append(bean.getPharmacyMedicineId());
                    stringBuilder.append("_" + bean.getNum() + ",");
                }
            }

            map.put("medicine", stringBuilder.toString());
            // prescriptionId comes from the guid extra given by the caller, not from a field.
            map.put("prescriptionId", getIntent().getStringExtra("guid"));
            map.put("customerAddressId", "" + address.getGuid());
            map.put("orderPayType", payType);
            map.put("logisticsType", logisticsType);

            ApiClient.submitOrder(map, new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    MyResponse<EmptyModel> body = response.body();
                    // A success value of 1000 marks an accepted order; any other value goes to
                    // ErrorHandler.
                    if (body.success == 1000) {
                        String orderNo = body.mainOrderNo;

                        // payType "2" finishes every activity except MainActivity, this one
                        // included, and then opens the order list. "1" opens PayTypeActivity with
                        // the new main order number, its price and the delivery type. Any other
                        // value leaves the user on this screen.
                        if ("2".equals(payType)) {
                            finishAllExceptMain();
                            MyTakerActivity.start(OrderDetailActivity.this);
                        } else if ("1".equals(payType)) {
                            PayTypeActivity.launch(OrderDetailActivity.this, orderNo, body.orderPrice, logisticsType);
                        }
                    } else {
                        ErrorHandler.handleError(OrderDetailActivity.this, body);
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Finishes every activity on the app stack that is not a MainActivity, including this one.
     */
    private void finishAllExceptMain() {
        Stack<Activity> mActivityStack = AppContext.getInstance().getActivityStack();
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                boolean isMainActivity = activity instanceof MainActivity;
                if (!isMainActivity) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onPayTypeClick() {
        Intent intent = new Intent();
        intent.setClass(this, SelectPayTypeActivity.class);
        intent.putExtra("hospitalId", getIntent().getStringExtra("hospitalId"));
        if (shop != null) {
            intent.putExtra("bean", shop);
            intent.putExtra("positionShop", shopPosition);
            intent.putExtra("currentPositionPay", payPosition);
            intent.putExtra("currentPositionSend", sendPosition);
        }
        startActivityForResult(intent, requestPayTypeCode);
    }

    @Override
    public void onAddressClick() {
        AddressListActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs the request code and the result code to equal the same constant; a
        // result with any other result code is ignored.
        if (requestCode == requestAddressCode
                && resultCode == requestAddressCode) {
            updateAddress(data);
        } else if (requestCode == requestPayTypeCode
                && resultCode == requestPayTypeCode) {
            // Reads the picked shop and both PayTypeBean choices, copies the pharmacy id, pay type
            // and logistics type into the fields onViewClicked uses, and shows the pay title with
            // the shop name.
            if (data != null) {
                shop = (MedicineShopBean) data.getSerializableExtra("bean");
                // The shop id becomes text here, e.g. 7 becomes "7", for the "!" part of the
                // medicine parameter.
                String pharmacyId = shop.getPharmacyId() + "";
                PayTypeBean payTypeBean = (PayTypeBean) data.getSerializableExtra("orderPayType");
                PayTypeBean logisticsTypeBean = (PayTypeBean) data.getSerializableExtra("logisticsType");

                String shopName = shop.getPharmacyName();
                String payType = payTypeBean.getPayType();
                String logisticsType = logisticsTypeBean.getPayType();

                this.pharmacyId = pharmacyId;
                this.payType = payType;
                this.logisticsType = logisticsType;

                shopPosition = data.getIntExtra("positionShop", -1);
                payPosition = data.getIntExtra("currentPositionPay", -1);
                sendPosition = data.getIntExtra("currentPositionSend", -1);

                adapter.setPayInfo(payTypeBean.getTitle(), shopName);
            }
        }
    }

    /**
     * A null intent or a missing bean leaves the current address unchanged.
     */
    private void updateAddress(Intent data) {
        if (data != null) {
            UserAddressBean bean = (UserAddressBean) data.getSerializableExtra("bean");
            if (bean != null) {
                this.address = bean;

                adapter.setAddress(address);

                adapter.notifyDataSetChanged();
            }
        }
    }

}
