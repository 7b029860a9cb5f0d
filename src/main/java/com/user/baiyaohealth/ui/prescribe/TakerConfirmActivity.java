/*
 * Confirms a prescription pickup order and submits it. The caller passes a MedicineBean, a
 * UserAddressBean and an optional list of MedicineBean as serialized extras, and initView reads
 * them back under the same keys and hands them to TakerConfirmAdapter. The address can later be
 * replaced through onActivityResult. The submit button creates the order through one of two
 * endpoints, depending on whether medicines were passed. On a success code of 1000, the returned
 * mainOrderNo is stored on medicineBean and the app navigates onward; any other response goes to
 * ResponseHandler.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.TakerConfirmAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;
import com.user.baiyaohealth.util.ResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakerConfirmActivity extends BaseTitleBarActivity implements TakerConfirmAdapter.TakerConfirmListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.mListView)
    RecyclerView mListView;
    private TakerConfirmAdapter adapter;
    private MedicineBean medicineBean;
    private UserAddressBean addressBean;
    /**
     * The same value is used both as the request code and as the result code that onActivityResult
     * expects.
     */
    private int requestCode = 1000;
    /**
     * Stays null when the caller passed no list, which selects the no-medicine order path on
     * submit.
     */
    ArrayList<MedicineBean> medicineList;

    /**
     * The extra keys written here, including the spelling "userAddressBeanm", must match the keys
     * initView reads, or those values come back null.
     */
    public static void start(Activity context, MedicineBean bean,
                             UserAddressBean addressBean, ArrayList<MedicineBean> mList) {
        Intent starter = new Intent();
        starter.setClass(context, TakerConfirmActivity.class);
        starter.putExtra("bean", bean);
        starter.putExtra("userAddressBeanm", addressBean);
        starter.putExtra("mList", mList);
        context.startActivity(starter);

    }

    @Override
    protected void initData() {

    }


    /**
     * A null intent or a missing "bean" extra leaves the current address unchanged. adapter must
     * already exist, which initView guarantees before any result can arrive.
     */
    private void handleAddressResult(Intent intent) {
        if (intent != null) {
            UserAddressBean bean = (UserAddressBean) intent.getSerializableExtra("bean");
            if (bean != null) {
                addressBean = bean;
                adapter.setAddress(bean);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onAddressClick(MedicineBean bean) {

    }

    @Override
    public void onPhotosClick(ArrayList<String> images) {
        // The whole image list is handed to the full-screen viewer.
        ViewBigImageActivity.start(this, 2, 0, images);
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        // The shared activity_base_list layout contains tv_submit, and this screen makes it
        // visible.
        tvSubmit.setVisibility(View.VISIBLE);
        // These casts follow the types that start put into the intent; an activity launched
        // without those extras gets nulls here.
        medicineBean = (MedicineBean) getIntent().getSerializableExtra("bean");
        addressBean = (UserAddressBean) getIntent().getSerializableExtra("userAddressBeanm");
        medicineList = (ArrayList<MedicineBean>) getIntent().getSerializableExtra("mList");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakerConfirmAdapter(this);
        mListView.setAdapter(adapter);
        adapter.setMedicine(medicineBean);
        adapter.setAddress(addressBean);
        // The medicine list is optional, so the adapter only receives it when the caller supplied
        // one.
        if (medicineList != null) {
            adapter.setMedicines(medicineList);
        }
        // A single refresh after all setters makes the adapter redraw once with the medicine, the
        // address and the list together.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        // Both codes must equal 1000, so a cancelled or differently tagged result is ignored.
        if (reqCode == requestCode && resultCode == requestCode) {
            handleAddressResult(intent);
        }
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // A non-empty medicine list selects createOrder; null or empty selects
        // createNoMedicineOrder. Both send the same pay and logistics values.
        if (medicineList != null && medicineList.size() > 0) {
            //有药品时的接口
            Map<String, String> params = new HashMap<>();
            StringBuilder stringBuilder = new StringBuilder();
            // Builds comma-separated "pharmacyMedicineId_number" pairs with no trailing comma. For
            // example, ids 11 and 12 with numbers 2 and 1 give "11_2,12_1".
            for (int i = 0; i < medicineList.size(); i++) {
                MedicineBean bean = medicineList.get(i);
                if (i == medicineList.size() - 1) {
                    stringBuilder.append(bean.getPharmacyMedicineId());
                    stringBuilder.append("_" + bean.getNumber());
                } else {
                    stringBuilder.append(bean.getPharmacyMedicineId());
                    stringBuilder.append("_" + bean.getNumber() + ",");
                }
            }
            params.put("medicine", stringBuilder.toString());
            params.put("orderPayType", "2");
            params.put("logisticsType", "7");
            // prescriptionId always comes from the single medicineBean passed in the "bean" extra,
            // not from the list entries.
            params.put("prescriptionId", medicineBean.getPrescriptionId() + "");


            HealthApi2.createOrder(params, new TokenCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    // Only a body success value of 1000 counts as a created order.
                    if (response.body().success == 1000) {
                        String mainOrderNo = response.body().mainOrderNo;
                        // mainOrderNo is stored on the local bean only; this branch does not pass
                        // it on to the next screen.
                        medicineBean.setMainOrderNo(mainOrderNo);

                        // The create flag is passed as true when opening MyTakerActivity.
                        MyTakerActivity.startWithCreateFlag(TakerConfirmActivity.this, true);

                    } else {
                        ResponseHandler.handleResponse(TakerConfirmActivity.this, response.body());
                    }

                }

                @Override
                public void onFinish() {

                }
            });
        } else {

            Map<String, String> params = new HashMap<>();
            params.put("prescriptionId", medicineBean.getPrescriptionId() + "");
            params.put("orderPayType", "2");
            params.put("logisticsType", "7");
            HealthApi2.createNoMedicineOrder(params, new TokenCallback<MyResponse<EmptyModel>>() {
                @Override
                public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                    if (response.body().success == 1000) {
                        String mainOrderNo = response.body().mainOrderNo;
                        medicineBean.setMainOrderNo(mainOrderNo);

                        // Passing isCreate as true makes TakerDetailActivity finish every stacked
                        // activity except MainActivity and TakerDetailActivity instances, which
                        // also closes this one.
                        TakerDetailActivity.start(TakerConfirmActivity.this, true, mainOrderNo);

                    } else {
                        ResponseHandler.handleResponse(TakerConfirmActivity.this, response.body());
                    }

                }

                @Override
                public void onFinish() {

                }
            });


        }

    }
}
