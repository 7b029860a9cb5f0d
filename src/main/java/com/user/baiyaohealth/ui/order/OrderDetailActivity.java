/*
 * Lets the user review a prescription's medicines, pick an address, pharmacy, payment and delivery
 * method, and submit the order. initView takes the medicine list from the "mList" extra and
 * restores a saved address from the local "localAddress" object file. It feeds both to the adapter
 * and shows the total price. The adapter calls back into onAddressClick and onSendTypeClick. The
 * chosen values come back through onActivityResult and are kept in fields, which onViewClicked
 * checks and turns into the order request. On success, payment type "2" closes every activity
 * except MainActivity and opens MyTakerActivity, while type "1" opens the payment screen with the
 * returned order number and price.
 */
package com.user.baiyaohealth.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.OrderDetailAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayTypeBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.pay.SelectPayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.util.ObjectFileUtil;
import com.user.baiyaohealth.util.ResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class OrderDetailActivity extends BaseTitleBarActivity implements OrderDetailAdapter.OrderActionListener {

    @BindView(R.id.list_view)
    RecyclerView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private OrderDetailAdapter adapter;
    /**
     * Replaced in initView by the "mList" extra, so it is null when that extra is absent.
     */
    List<MedicineBean> medicineList = new ArrayList<>();
    private UserAddressBean addressBean;
    /**
     * onActivityResult accepts an address only when both the request code and the result code
     * equal this value.
     */
    private int requestCodeAddress = 1000;
    /**
     * Same rule as for the address: the shop, payment and delivery selector must return result
     * code 2000.
     */
    private int requestCodeShop = 2000;
    private MedicineShopBean shopBean;
    private String activityName = getClass().getSimpleName();
    private String pharmacyId;
    private String payType;
    private String logisticsType;
    /**
     * Selection positions are handed back to the selector so it can restore the previous choice.
     * They become -1 when the result lacks the matching extra.
     */
    private int shopPosition;
    private int payPosition;
    private int sendPosition;

    @Override
    protected void initView() {
        setTitleText("处方详情");
        tvSubmit.setVisibility(View.VISIBLE);
        // The raw cast is unchecked, and a missing extra yields null.
        medicineList = (List) getIntent().getSerializableExtra("mList");

        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailAdapter(this);
        mListView.setAdapter(adapter);

        // Null when nothing was saved. The address row then stays empty and submit refuses until
        // an address is picked.
        UserAddressBean addressBean = (UserAddressBean) ObjectFileUtil.readObject(this, "localAddress");
        if (addressBean != null) {
            this.addressBean = addressBean;
            adapter.setAddress(addressBean);
        }

        if (medicineList != null) {
            adapter.setMedicines(medicineList);
            updateTotalPrice(medicineList);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_layout;
    }

    @Override
    public void onAddressClick() {
        AddressListActivity.startPick(this);
    }

    @Override
    public void onSendTypeClick() {
        Intent intent = new Intent();
        intent.setClass(this, SelectPayTypeActivity.class);
        // The hospitalId is forwarded from this activity's own launching intent.
        intent.putExtra("hospitalId", getIntent().getStringExtra("hospitalId"));
        // Earlier choices are sent only after a first selector result has set shopBean; before
        // that, the selector gets no positions.
        if (shopBean != null) {
            intent.putExtra("bean", shopBean);
            intent.putExtra("positionShop", shopPosition);
            intent.putExtra("currentPositionPay", payPosition);
            intent.putExtra("currentPositionSend", sendPosition);
        }
        startActivityForResult(intent, requestCodeShop);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is compared with the request code, not with RESULT_OK.
        if (requestCode == requestCodeAddress && resultCode == requestCodeAddress) {
            applyAddressResult(data);
        } else if (requestCode == requestCodeShop && resultCode == requestCodeShop && data != null) {
            shopBean = (MedicineShopBean) data.getSerializableExtra("bean");
            // Appending "" turns the pharmacy id into the String form used later in the medicine
            // parameter.
            String pharmacyId = shopBean.getPharmacyId() + "";
            PayTypeBean orderPayType = (PayTypeBean) data.getSerializableExtra("orderPayType");
            PayTypeBean logisticsType = (PayTypeBean) data.getSerializableExtra("logisticsType");
            String shopName = shopBean.getPharmacyName();
            String payType = orderPayType.getPayType();
            String deliveryWay = logisticsType.getPayType();
            this.pharmacyId = pharmacyId;
            this.payType = payType;
            this.logisticsType = deliveryWay;
            shopPosition = data.getIntExtra("positionShop", -1);
            payPosition = data.getIntExtra("currentPositionPay", -1);
            sendPosition = data.getIntExtra("currentPositionSend", -1);
            adapter.setPayInfo(orderPayType.getTitle(), shopName);
        }
    }

    private void applyAddressResult(Intent data) {
        if (data != null) {
            UserAddressBean addressBean = (UserAddressBean) data.getSerializableExtra("bean");
            // A result without a "bean" extra leaves the current address unchanged.
            if (addressBean != null) {
                this.addressBean = addressBean;
                adapter.setAddress(addressBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // payType, pharmacyId and logisticsType are all set by the same selector result, so this
        // check also means the other two have been filled.
        if (TextUtils.isEmpty(payType)) {
            showToast("请选择付款方式");
            return;
        }
        // A guid below 1 counts as no usable address.
        if (addressBean == null || addressBean.getGuid() < 1) {
            showToast("请填写配送地址");
            return;
        }
        // With a null or empty list nothing is sent and no message is shown.
        if (medicineList != null && medicineList.size() > 0) {
            Map<String, String> map = new HashMap<>();
            StringBuilder medicine = new StringBuilder();
            // The first item gets "!pharmacyId," appended, middle items end with ",", and the last
            // has no separator. Example: ids 11, 12 and 13 with counts 2, 1 and 3 and pharmacy 5
            // give "11_2!5,12_1,13_3". A single item takes the first branch and gives "11_2!5,".
            for (int i = 0; i < medicineList.size(); i++) {
                MedicineBean bean = medicineList.get(i);
                if (i == 0) {
                    medicine.append(bean.getPharmacyMedicineId());
                    medicine.append("_" + bean.getNum());
                    medicine.append("!" + pharmacyId + ",");
                } else if (i == medicineList.size() - 1) {
                    medicine.append(bean.getPharmacyMedicineId());
                    medicine.append("_" + bean.getNum());
                } else {
                    medicine.append(bean.getPharmacyMedicineId());
                    medicine.append("_" + bean.getNum() + ",");
                }
            }

            map.put("medicine", medicine.toString());
            // The prescription id comes from the "guid" extra of the launching intent.
            map.put("prescriptionId", getIntent().getStringExtra("guid"));
            map.put("customerAddressId", addressBean.getGuid() + "");
            map.put("orderPayType", payType);
            map.put("logisticsType", logisticsType);
            HealthApi2.createPrescriptionOrder(map, new TokenCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    MyResponse<EmptyModel> res = response.body();
                    // Only 1000 counts as success; any other code is passed to ResponseHandler.
                    if (res.success == 1000) {
                        String data = res.mainOrderNo;
                        if ("2".equals(payType)) {
                            // Runs before the launch, so the new screen opens with MainActivity as
                            // the only older activity left. This activity is finished as well.
                            finishExceptMain();
                            MyTakerActivity.launch(OrderDetailActivity.this);
                        } else if ("1".equals(payType)) {
                            PayTypeActivity.startLogisticsPay(OrderDetailActivity.this, 100000, data, res.orderPrice, logisticsType);
                        }

                    } else {
                        ResponseHandler.handleResponse(OrderDetailActivity.this, res);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    private void finishExceptMain() {
        Stack<Activity> stack = AppContext.getInstance().getActivityStack();
        if (stack != null) {
            for (Activity activity : stack) {
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Each line's count times price is computed in double and added with addPrecise. Example: 2 ×
     * 12.5 adds 25.0 to the total, which is then formatted and shown after "¥".
     */
    private void updateTotalPrice(List<MedicineBean> medicineList) {
        double total = 0;
        for (MedicineBean bean : medicineList) {
            int num = bean.getNum();
            double price = bean.getPrice();
            total = MoneyUtils.addPrecise(total,num * price);
        }
        String totalPrice = MoneyUtils.formatTwoDecimals(total);
        tvTotalPrice.setText("¥" + totalPrice);
    }
}
