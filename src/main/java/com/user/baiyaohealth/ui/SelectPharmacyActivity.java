/*
 * Lets the user pick a pharmacy for a prescription's medicines, reprices them at that store and
 * places the order. initData fetches the hospital's pharmacies. On a non-empty reply the picker is
 * built, the first store is selected, and loadMedicinePrices fetches that store's prices, copies
 * them into medicineList and recomputes the total. The adapter reports taps back through the
 * SelectPharmacyListener methods, and choosing another store in the picker resets the adapter and
 * reloads prices. submitOrder encodes medicineList, selectedPharmacyId and the adapter's pay and
 * logistics choices into one createOrder call, then routes by pay type.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a;
import com.bigkoo.pickerview.f.b;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.SelectPharmacyAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.AddressStore;
import com.user.baiyaohealth.util.ErrorHandler;
import com.user.baiyaohealth.util.EventMessage;
import com.user.baiyaohealth.util.PriceFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.c;

public class SelectPharmacyActivity extends BaseTitleBarActivity implements
        SelectPharmacyAdapter.SelectPharmacyListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SelectPharmacyAdapter adapter;
    private UserAddressBean address;
    /**
     * Used both as the expected request code and as the expected result code in onActivityResult.
     */
    private int addressRequestCode = 1000;
    /**
     * Replaced in initView by the list from the intent. loadMedicinePrices overwrites the prices
     * of its elements in place, and submitOrder reads ids and counts from it.
     */
    private List<MedicineBean> medicineList = new ArrayList<>();
    /**
     * Filled only by loadPharmacies, and picker selections are used as indexes into it.
     */
    private List<MedicineShopBean> shopList = new ArrayList<>();
    /**
     * Created only in showPharmacyPicker, which runs after a non-empty pharmacy reply, so
     * openPicker relies on that reply having arrived.
     */
    private b pickerView;
    /**
     * The adapter only receives copies of this flag; the flag itself lives here.
     */
    private boolean expanded = false;
    private MedicineShopBean selectedShop;
    @BindView(R.id.iv_close_tip)
    ImageView ivCloseTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    /**
     * Kept in step with selectedShop. It is sent as drugstoreId when prices are requested and
     * appended after '!' in the order's medicine string.
     */
    private int selectedPharmacyId;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * hospitalId selects the pharmacy list, and guid later becomes prescriptionId in the order.
     * The list is cast to Serializable, so it must implement that interface or the cast throws.
     */
    public static void start(Activity context, String guid, List<MedicineBean> medicineList, String hospitalId) {
        Intent starter = new Intent();
        starter.setClass(context, SelectPharmacyActivity.class);
        starter.putExtra("mList", (Serializable) medicineList);
        starter.putExtra("guid", guid);
        starter.putExtra("hospitalId", hospitalId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_pharmacy_layout;
    }

    @Override
    protected void initData() {
        loadPharmacies();
    }

    @Override
    protected void initView() {
        setTitleText("选择药店");
        medicineList = (List<MedicineBean>) getIntent().getSerializableExtra("mList");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectPharmacyAdapter(this);
        mListView.setAdapter(adapter);
        // All four item animations run for 500 ms, so expanding, collapsing and store changes
        // animate at the same pace.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(true);
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        animator.setChangeDuration(500);
        animator.setMoveDuration(500);
        mListView.setItemAnimator(animator);

        // 尝试加载本地
        UserAddressBean localAddress = (UserAddressBean) AddressStore.readObject(this, "localAddress");
        // A saved address, when present, is shown straight away; it can later be replaced by one
        // returned from the address list.
        if (localAddress != null) {
            address = localAddress;
            adapter.setAddress(address);
        }
        // The total is first computed here from the prices the list arrived with.
        updateTotalPrice(medicineList);
        adapter.setListener(this);

    }

    /**
     * Only a reply with success code 1000 and at least one pharmacy changes any state. An empty or
     * failed reply leaves shopList empty, no shop selected and no picker built.
     */
    private void loadPharmacies() {
        // 从医院获取
        showWaitDialog("获取药店");
        ApiClient.getHospitalPharmacies(getIntent().getStringExtra("hospitalId"),
                new ResponseCallback<MyResponse<List<MedicineShopBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {
                MyResponse<List<MedicineShopBean>> result = response.body();
                if (result.success == 1000) {
                    List<MedicineShopBean> data = result.data;
                    if (data != null && data.size() > 0) {
                        shopList.addAll(data);
                        // The picker is built before the default is chosen; the first entry then
                        // becomes the selected shop and its prices are requested.
                        showPharmacyPicker();
                        selectedShop = shopList.get(0);
                        adapter.setShop(selectedShop);
                        adapter.notifyDataSetChanged();
                        selectedPharmacyId = selectedShop.getPharmacyId();
                        loadMedicinePrices(selectedPharmacyId + "");
                    }
                }
            }

            @Override
            public void onFinish() {
                // The wait dialog closes 500 ms after the request finishes, whether it succeeded
                // or not.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitDialog();
                    }
                }, 500);
            }
        });
    }

    /**
     * 显示医院专属药店选择器
     */
    private void showPharmacyPicker() {
        // The selection callback uses options1 as an index into shopList. It resets the adapter,
        // shows the new shop and re-fetches prices, so the total changes only if that fetch
        // succeeds.
        pickerView = new com.bigkoo.pickerview.b.a(this, new com.bigkoo.pickerview.d.e() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                selectedShop = shopList.get(options1);
                selectedPharmacyId = selectedShop.getPharmacyId();
                adapter.reset();
                adapter.setShop(selectedShop);
                adapter.notifyDataSetChanged();
                loadMedicinePrices(selectedPharmacyId + "");
            }
        })
                .a(R.layout.pickerview_custom_options, new a() {
                    @Override
                    public void a(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.m();
                                pickerView.f();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.f();
                            }
                        });
                    }
                })
                .a(true)
                .a(18)
                .a();

        // When pickerView.k() returns a dialog, the content is given full width, zero side margins
        // and bottom gravity. The window is then sized to the display width and given the slide
        // animation.
        Dialog mDialog = pickerView.k();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.j().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams wl = dialogWindow.getAttributes();
                wl.width = display.getWidth();
                dialogWindow.setAttributes(wl);
            }
        }
        pickerView.a(shopList);
    }

    /**
     * Sums count × price for each item through PriceFormatter.add. For example, 2 at 12.5 plus 1
     * at 3.0 gives 25.0 + 3.0 = 28.0, which PriceFormatter.format turns into the text shown after
     * '¥'.
     */
    private void updateTotalPrice(List<MedicineBean> medicineList) {
        double totalPrice = 0d;
        for (MedicineBean medicineBean : medicineList) {
            int cnt = medicineBean.getNum();
            double price = medicineBean.getPrice();
            double itemTotalPrice = cnt * price;
            totalPrice = PriceFormatter.add(totalPrice, itemTotalPrice);
        }
        String s = PriceFormatter.format(totalPrice);
        tvTotalPrice.setText("¥" + s);
    }

    /**
     * The submit button and the tip's close icon both land here and are told apart by view id;
     * closing the tip hides llTip and shows viewLine.
     */
    @OnClick({R.id.tv_submit, R.id.iv_close_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.iv_close_tip:
                llTip.setVisibility(View.GONE);
                viewLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Logistics type "7" requires an address and stops with a toast if there is none. Other types
     * go ahead and send customerAddressId only when an address is known. An empty or null
     * medicineList sends nothing.
     */
    private void submitOrder() {

        final String currLogisticsType = adapter.getLogisticsType();
        if("7".equals(currLogisticsType) && address == null) {
            showToast("请选择收货地址");
            return;
        }

        if (medicineList != null && medicineList.size() > 0) {
            Map<String, String> para = new HashMap<>();
            StringBuilder s = new StringBuilder();
            // Joins id_count pairs with commas, and only the first pair carries '!' plus the
            // pharmacy id. For example, ids A, B, C with counts 3, 1, 3 at pharmacy 281 give
            // "A_3!281,B_1,C_3".
            for (int i = 0; i < medicineList.size(); i++) {
                MedicineBean medicineBean = medicineList.get(i);
                // item1_3!281,item2_1,item3_3
                if (i == 0) {
                    s.append(medicineBean.getPharmacyMedicineId());
                    s.append("_" + medicineBean.getNum());
                    s.append("!" + selectedPharmacyId + ",");
                } else if (i == medicineList.size() - 1) {
                    s.append(medicineBean.getPharmacyMedicineId());
                    s.append("_" + medicineBean.getNum());
                } else {
                    s.append(medicineBean.getPharmacyMedicineId());
                    s.append("_" + medicineBean.getNum() + ",");
                }
            }
            para.put("medicine", s.toString());
            para.put("prescriptionId", getIntent().getStringExtra("guid"));
            if (address != null) {
                para.put("customerAddressId", "" + address.getGuid());
            }

            final String orderPayType = adapter.getOrderPayType();
            para.put("orderPayType", orderPayType);
            para.put("logisticsType", currLogisticsType);
            // On code 1000 an EventMessage is first passed to c.a().d. Pay type "2" then closes
            // other screens and opens MyTakerActivity with 1 for logistics "7" and 0 otherwise.
            // Pay type "1" opens PayTypeActivity with the order number, price and logistics type,
            // and other pay types stop after the event. Other codes go to ErrorHandler.
            ApiClient.createOrder(para, new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    MyResponse<EmptyModel> result = response.body();
                    if (result.success == 1000) {
                        c.a().d(new EventMessage<>(1118481));

                        String mainOrderNo = result.mainOrderNo;
                        if ("2".equals(orderPayType)) {
                            closeOtherActivities();

                            if ("7".equals(currLogisticsType)) {
                                MyTakerActivity.start(SelectPharmacyActivity.this, false, 1);
                            } else {
                                MyTakerActivity.start(SelectPharmacyActivity.this, false, 0);
                            }
                        } else if ("1".equals(orderPayType)) {
                            // 跳转到支付界面

                            closeOtherActivities();
                            PayTypeActivity.launch(SelectPharmacyActivity.this, mainOrderNo, result.orderPrice, currLogisticsType);
                        }
                    } else {
                        ErrorHandler.handle(SelectPharmacyActivity.this, result);
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Finishes every activity in the app's stack that is not a MainActivity, including this screen
     * if it is stacked. A null stack is skipped.
     */
    private void closeOtherActivities() {
        // 关闭除首页外的界面
        Stack<Activity> activities = AppContext.getInstance().getActivityStack();
        if (activities != null) {
            for (Activity stackActivity : activities) {
                if (!(stackActivity instanceof MainActivity)) {
                    stackActivity.finish();
                }
            }
        }
    }

    @Override
    public void openPicker() {
        // 打开picker
        pickerView.d();
    }

    @Override
    public void toggleExpanded() {
        // 展开和合并
        expanded = !expanded;
        adapter.setExpanded(expanded);
    }

    @Override
    public void openAddressList() {
        AddressListActivity.start(this);
    }

    /**
     * The result is read only when both the request code and the result code equal
     * addressRequestCode (1000).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addressRequestCode
                && resultCode == addressRequestCode) {
            handleAddressResult(data);
        }
    }

    /**
     * A missing intent or a missing "bean" extra leaves the current address unchanged.
     */
    private void handleAddressResult(Intent data) {
        if (data != null) {
            UserAddressBean bean = (UserAddressBean) data.getSerializableExtra("bean");
            if (bean != null) {
                address = bean;
                adapter.setAddress(address);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 改变药品价格
     */
    public void loadMedicinePrices(String drugstoreId) {
        // Sends all medicine ids as one comma-separated list, so A, B, C becomes "A,B,C", together
        // with the store id.
        StringBuilder pIds = new StringBuilder();
        for (int i = 0; i < medicineList.size(); i++) {
            MedicineBean bean = medicineList.get(i);
            if (i == medicineList.size() - 1) {
                pIds.append(bean.getPharmacyMedicineId());
            } else {
                pIds.append(bean.getPharmacyMedicineId());
                pIds.append(",");
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("platformMedicineGuid", pIds.toString());
        map.put("drugstoreId", drugstoreId);

        ApiClient.getMedicinePrices(map, new ResponseCallback<MyResponse<List<MedicineBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineBean>>> response) {
                MyResponse<List<MedicineBean>> result = response.body();
                // Each returned entry overwrites the price of every medicine with the same id, and
                // medicines absent from the reply keep their old price. The adapter then gets the
                // list and the total is recomputed. A code other than 1000 changes nothing.
                if (result.success == 1000) {
                    List<MedicineBean> prices = result.data;
                    for (MedicineBean entity : prices) {
                        for (MedicineBean medicineBean : medicineList) {
                            if (entity.getPharmacyMedicineId().equals(medicineBean.getPharmacyMedicineId())) {
                                medicineBean.setPrice(entity.getPrice());
                            }
                        }
                    }
                    adapter.setMedicineList(medicineList);
                    adapter.notifyDataSetChanged();
                    updateTotalPrice(medicineList);
                }
            }

            @Override
            public void onError(Response<MyResponse<List<MedicineBean>>> response) {
                super.onError(response);
                adapter.setMedicineList(new ArrayList<MedicineBean>());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
