/*
 * Shows a prescription order for confirmation and submits it. start packs the prescription bean,
 * the delivery address and an optional medicine list into the Intent, and initView reads them back
 * under the same keys and hands them to TakerConfirmAdapter. Tapping submit sends a medicine order
 * when a non-empty list was passed, and otherwise a prescription-only order; on success it opens
 * MyTakerActivity or TakerDetailActivity respectively. An address returned through
 * onActivityResult replaces the adapter's address.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.TakerConfirmAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//处方确认订单页面
public class TakerConfirmActivity extends BaseTitleBarActivity
    implements TakerConfirmAdapter.ConfirmImageListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private TakerConfirmAdapter adapter;
    private MedicineBean medicine;
    private UserAddressBean address;
    ArrayList<MedicineBean> medicineList;
    /**
     * Used as both the expected request code and the expected result code in onActivityResult.
     */
    private int requestCode = 1000;

    /**
     * The extra keys written here, including "userAddressBeanm", must match the ones read in
     * initView exactly, or those fields come back null.
     */
    public static void start(Activity activity, MedicineBean medicine, UserAddressBean address,
        ArrayList<MedicineBean> list) {
        Intent intent = new Intent();
        intent.setClass(activity, TakerConfirmActivity.class);
        intent.putExtra("bean", medicine);
        intent.putExtra("userAddressBeanm", address);
        intent.putExtra("mList", list);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.taker_confirm_layout;
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        tvSubmit.setVisibility(View.VISIBLE);
        medicine = (MedicineBean)getIntent().getSerializableExtra("bean");
        address = (UserAddressBean)getIntent().getSerializableExtra("userAddressBeanm");
        // The list is optional; when absent it stays null, and that null later selects the
        // prescription-only branch in onViewClicked.
        medicineList = (ArrayList)getIntent().getSerializableExtra("mList");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakerConfirmAdapter(this);
        mListView.setAdapter(adapter);
        adapter.setMedicine(medicine);
        adapter.setAddress(address);
        if (medicineList != null) {
            adapter.setMedicineList(medicineList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_submit) public void onViewClicked() {
        if (medicineList != null && medicineList.size() > 0) {
            Map<String, String> map = new HashMap<>();
            // Builds the medicine field as comma-separated pharmacyMedicineId_number pairs with no
            // trailing comma; for example, ids 12 and 5 with numbers 2 and 1 give "12_2,5_1".
            StringBuilder results = new StringBuilder();
            for (int i = 0; i < medicineList.size(); i++) {
                MedicineBean bean = medicineList.get(i);
                if (i == medicineList.size() - 1) {
                    results.append(bean.getPharmacyMedicineId());
                    results.append("_" + bean.getNumber());
                } else {
                    results.append(bean.getPharmacyMedicineId());
                    results.append("_" + bean.getNumber() + ",");
                }
            }
            map.put("medicine", results.toString());
            map.put("orderPayType", "2");
            map.put("logisticsType", "7");
            // prescriptionId is sent with both order types, so medicine must have been passed to
            // start, because it is dereferenced here.
            map.put("prescriptionId", medicine.getPrescriptionId() + "");
            ApiClient.submitMedicineOrder(map, new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    // Only success code 1000 counts as accepted; any other body is passed to
                    // ErrorHandler.
                    if (response.body().success == 1000) {
                        String mainOrderNo = response.body().mainOrderNo;
                        // The returned mainOrderNo is stored on the local medicine bean before
                        // MyTakerActivity is opened with true.
                        medicine.setMainOrderNo(mainOrderNo);
                        MyTakerActivity.start(TakerConfirmActivity.this, true);
                    } else {
                        ErrorHandler.handle(TakerConfirmActivity.this, response.body());
                    }
                }

                @Override public void onFinish() {

                }
            });

        } else {
            Map<String, String> map = new HashMap<>();

            map.put("prescriptionId", medicine.getPrescriptionId() + "");
            map.put("orderPayType", "2");
            map.put("logisticsType", "7");
            ApiClient.submitPrescriptionOrder(map, new ResponseCallback<MyResponse<EmptyModel>>() {
                @Override public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    if (response.body().success == 1000) {
                        String mainOrderNo = response.body().mainOrderNo;
                        medicine.setMainOrderNo(mainOrderNo);
                        // TakerDetailActivity started with isCreate true finishes every stacked
                        // screen except MainActivity and detail screens, so this confirm screen is
                        // closed when the detail page loads.
                        TakerDetailActivity.start(TakerConfirmActivity.this, true, mainOrderNo);
                    } else {
                        ErrorHandler.handle(TakerConfirmActivity.this, response.body());
                    }
                }

                @Override public void onFinish() {

                }
            });

        }

    }

    @Override public void onMedicineClick(MedicineBean medicine) {

    }

    @Override public void onImagesClick(ArrayList<String> images) {
        ViewBigImageActivity.start(this, 2, 0, images);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1000 for the data to be treated as an address result.
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            onAddressResult(data);
        }
    }

    private void onAddressResult(Intent data) {
        // A null Intent, or one without a "bean" extra, leaves the current address unchanged.
        if (data != null) {
            UserAddressBean address = (UserAddressBean)data.getSerializableExtra("bean");
            if (address != null) {
                this.address = address;
                adapter.setAddress(this.address);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
