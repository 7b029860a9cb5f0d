/*
 * Builds the list of medicines for one prescription and submits it with the prescription's
 * details. start puts the prescription and the delivery address into the intent, and initView
 * reads them back and connects the adapter, whose add, increase, decrease and delete callbacks
 * return to this activity. onAddMedicine opens the medicine search, and onActivityResult merges
 * each returned medicine into selectedMedicines. submit turns the prescription fields plus a JSON
 * array of the selected medicines into a form map, posts it, and on success code 1000 passes
 * everything on to TakerConfirmActivity.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.net.ApiClient;
import com.user.baiyaohealth.net.ResponseCallback;
import com.user.baiyaohealth.adapter.AddMedicineAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMedicineActivity extends BaseTitleBarActivity implements AddMedicineAdapter.MedicineItemListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private AddMedicineAdapter adapter;

    /**
     * onActivityResult compares this value with both the request code and the result code, so a
     * result is merged only when both equal 1000.
     */
    private final int requestCode = 1000;

    private final int resultCode = 2000;

    private MedicineBean prescriptionBean;

    private UserAddressBean addressBean;

    /**
     * Holds one entry per pharmacyMedicineId, with the quantity kept in each bean; submit sends
     * this list and also hands it to the next screen.
     */
    private ArrayList<MedicineBean> selectedMedicines = new ArrayList<>();

    /**
     * The extra keys "bean" and "userAddressBean" must match the keys initView reads, or both
     * fields end up null.
     */
    public static void start(Context context, MedicineBean bean, UserAddressBean addressBean) {
        Intent intent = new Intent();
        intent.setClass(context, AddMedicineActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("userAddressBean", addressBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The loading dialog is dismissed in onFinish, so it closes whether or not the request
     * succeeds.
     */
    private void submit() {
        showLoadingDialog("保存中...");
        Map<String, String> param = new HashMap<>();
        // Appending "" turns the numeric id into the string the form map needs.
        param.put("prescriptionBaseId", prescriptionBean.getPrescriptionId() + "");
        param.put("mobilePhone", prescriptionBean.getPhoneNum());
        param.put("realName", prescriptionBean.getNickName());
        putSex(param);
        param.put("birthDate", prescriptionBean.getBirthday());
        param.put("hospitalName", prescriptionBean.getHospitalName());
        param.put("hospitalDepartment", prescriptionBean.getHospitalRoom());
        param.put("prescriptionDate", prescriptionBean.getPrescriptionDate());
        param.put("outpatientNumber", prescriptionBean.getOutpatientNum());
        param.put("prescriptionNumber", prescriptionBean.getPrescriptionNumber());
        param.put("doctor", prescriptionBean.getDoctorName());
        param.put("diagnosticInfo", prescriptionBean.getResult());
        // The medicines travel as one JSON string inside the form, not as separate parameters.
        param.put("prescriptionMedicine", toJson(selectedMedicines));
        ApiClient.savePrescription(param, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Only a body code of 1000 counts as saved; any other code leaves the user on this
                // screen with no message.
                if (response.body().success == 1000) {
                    showToast("保存成功");
                    TakerConfirmActivity.start(AddMedicineActivity.this, prescriptionBean, addressBean, selectedMedicines);
                }
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Maps the free-text sex to a code: empty or null gives "2", exactly "男" gives "0", and any
     * other value gives "1", so "女" also becomes "1".
     */
    private void putSex(Map<String, String> param) {
        String sex = prescriptionBean.getSex();
        if (TextUtils.isEmpty(sex)) {
            param.put("sex", "2");
        } else if ("男".equals(sex)) {
            param.put("sex", "0");
        } else {
            param.put("sex", "1");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_medicine_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setHeadTitle("添加药品");
        // Reads the same keys that start writes.
        prescriptionBean = (MedicineBean) getIntent().getSerializableExtra("bean");
        addressBean = (UserAddressBean) getIntent().getSerializableExtra("userAddressBean");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddMedicineAdapter();
        mListView.setAdapter(adapter);
        adapter.setPrescriptionBean(prescriptionBean);
        adapter.setListener(this);
    }

    @Override
    public void onAddMedicine() {
        if (prescriptionBean != null) {
            SearchMedicineActivity.start(this, "" + prescriptionBean.getPharmacyId());
        }
    }

    @Override
    public void onIncrease(MedicineBean bean, int position) {
        bean.setNumber(bean.getNumber() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(MedicineBean medicine, int position) {
        DialogHelper.getInstance().showConfirmDialog(this, "确定删除吗", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // List.remove(Object) drops the first element equal to the given medicine and
                // leaves the list unchanged if there is none.
                selectedMedicines.remove(medicine);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDecrease(MedicineBean bean, int position) {
        int count = bean.getNumber();
        // Quantity stops at 1: a count of 1 shows a toast and returns, while a count of 3 becomes
        // 2.
        if (count == 1) {
            showToast("不能再减少了");
            return;
        }
        bean.setNumber(count - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null because the chosen medicine comes back as the "bean" extra.
        if (requestCode == this.requestCode && resultCode == this.requestCode && data != null) {
            MedicineBean medicineBean = (MedicineBean) data.getSerializableExtra("bean");
            if (medicineBean != null) {
                int index = indexOfMedicine(medicineBean.getPharmacyMedicineId());
                // A new pharmacyMedicineId is added with quantity 1; a repeat only raises the
                // existing entry's quantity, and the incoming bean is discarded. For example,
                // choosing the same medicine twice gives one entry with quantity 2.
                if (index == -1) {
                    medicineBean.setNumber(1);
                    selectedMedicines.add(medicineBean);
                } else {
                    MedicineBean bean = selectedMedicines.get(index);
                    bean.setNumber(bean.getNumber() + 1);
                }
                adapter.setMedicines(selectedMedicines);
                adapter.notifyDataSetChanged();
            }
            // The submit button is shown after any accepted result, even when the returned bean
            // was null.
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search on pharmacyMedicineId that returns the first match or -1; with ids [5, 9] in
     * the list, id 9 gives 1 and id 7 gives -1.
     */
    public int indexOfMedicine(long id) {
        for (int i = 0; i < selectedMedicines.size(); i++) {
            if (selectedMedicines.get(i).getPharmacyMedicineId() == id) {
                return i;
            }
        }
        return -1;
    }

    public String toJson(List<MedicineBean> beans) {
        try {
            JSONArray array = new JSONArray();
            for (MedicineBean bean : beans) {
                JSONObject obj = new JSONObject();
                obj.put("pharmacyMedicineId", bean.getPharmacyMedicineId());
                obj.put("number", bean.getNumber());
                // The quantity is written under both "number" and "num".
                obj.put("num", bean.getNumber());
                obj.put("price", bean.getPrice());
                obj.put("specification", bean.getSpecification());
                obj.put("generalName", bean.getGeneralName());
                obj.put("enterprise", bean.getEnterprise());
                obj.put("smallUrl", bean.getSmallUrl());
                array.put(obj);
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws, so the server then receives an empty string
        // for the medicine list.
        return "";
    }
}
