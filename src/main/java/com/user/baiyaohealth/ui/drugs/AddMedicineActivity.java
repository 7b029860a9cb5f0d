/*
 * Lets the user build a list of pharmacy medicines for the prescription passed in at launch, then
 * submits the prescription and the list to the server. The footer add action opens the search
 * screen. Its result arrives in onActivityResult and either appends a new medicine with count 1 or
 * raises the count of one already listed, matched by pharmacyMedicineId. Adapter callbacks change
 * counts or remove entries in selectedMedicines in place, then notify the adapter. Submitting
 * sends a form map of prescription fields plus the list as JSON text, and a success code of 1000
 * moves on to TakerConfirmActivity with the prescription, address and list.
 */
package com.user.baiyaohealth.ui.drugs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.AddMedicineAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.prescribe.TakerConfirmActivity;
import com.user.baiyaohealth.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMedicineActivity extends BaseTitleBarActivity implements AddMedicineAdapter.MedicineActionListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    private AddMedicineAdapter adapter;
    /**
     * Prescription header read from the "bean" extra in initView; saveMedicines and onFootAddClick
     * read its fields.
     */
    private MedicineBean medicine;

    /**
     * Medicines chosen so far, each with its count; this is the list shown, serialized on submit
     * and handed to TakerConfirmActivity.
     */
    private ArrayList<MedicineBean> selectedMedicines = new ArrayList<>();

    private UserAddressBean userAddress;

    /**
     * The extra keys "bean" and "userAddressBean" must match the keys read back in initView.
     */
    public static void launch(Context context, MedicineBean bean, UserAddressBean addressBean) {
        Intent intent = new Intent();
        intent.setClass(context, AddMedicineActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("userAddressBean", addressBean);
        context.startActivity(intent);
    }

    /**
     * Every form value is text, so the numeric prescription id is joined with "" to make a string.
     * onFinish hides the loading indicator shown here.
     */
    private void saveMedicines() {
        showLoading("保存中...");
        Map<String, String> map = new HashMap<>();
        map.put("prescriptionBaseId", "" + medicine.getPrescriptionId());
        map.put("mobilePhone", medicine.getPhoneNum());
        map.put("realName", medicine.getNickName());
        putSex(map);
        map.put("birthDate", medicine.getBirthday());
        map.put("hospitalName", medicine.getHospitalName());
        map.put("hospitalDepartment", medicine.getHospitalRoom());
        map.put("prescriptionDate", medicine.getPrescriptionDate());
        map.put("outpatientNumber", medicine.getOutpatientNum());
        map.put("prescriptionNumber", medicine.getPrescriptionNumber());
        map.put("doctor", medicine.getDoctorName());
        map.put("diagnosticInfo", medicine.getResult());
        map.put("prescriptionMedicine", toJsonString(selectedMedicines));
        HealthApi2.savePrescriptionInfo(map, new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Only code 1000 shows the toast and moves on; any other code leaves the screen as
                // it is.
                if (response.body().success == 1000) {
                    showToast("保存成功");
                    TakerConfirmActivity.start(AddMedicineActivity.this, medicine, userAddress, selectedMedicines);
                }
            }
        });
    }

    /**
     * Maps the sex text to a code: null or empty gives "2", exactly "男" gives "0", any other text
     * gives "1".
     */
    private void putSex(Map<String, String> map) {
        String sex = this.medicine.getSex();

        if (TextUtils.isEmpty(sex)) {
            map.put("sex", "2");
        } else if ("男".equals(sex)) {
            map.put("sex", "0");
        } else {
            map.put("sex", "1");
        }
    }

    @Override
    public void onItemLongClick(final MedicineBean bean, int position) {
        DialogUtils.getInstance().showTitleConfirmDialog(this, "确定删除吗", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
                selectedMedicines.remove(bean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddClick(MedicineBean bean, int position) {
        // Raises the count by one with no upper bound; the adapter redraws from the changed bean.
        bean.setNumber(bean.getNumber() + 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one JSON object per medicine, with "number" and "num" both set to the same count; for
     * example, id 12 with count 2 gives {"pharmacyMedicineId":12,"number":2,"num":2,...}. An empty
     * list gives "[]". If a JSONException occurs, the method returns "", so the request carries an
     * empty string.
     */
    public String toJsonString(List<MedicineBean> list) {
        try {
            JSONArray array = new JSONArray();
            for (MedicineBean bean : list) {
                JSONObject object = new JSONObject();
                object.put("pharmacyMedicineId", bean.getPharmacyMedicineId());
                object.put("number", bean.getNumber());
                object.put("num", bean.getNumber());
                object.put("price", bean.getPrice());
                object.put("specification", bean.getSpecification());
                object.put("generalName", bean.getGeneralName());
                object.put("enterprise", bean.getEnterprise());
                object.put("smallUrl", bean.getSmallUrl());
                array.put(object);
            }

            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Linear scan by pharmacyMedicineId that returns the first matching index, or -1 when no entry
     * matches.
     */
    public int indexOfMedicine(long id) {
        for (int i = 0; i < selectedMedicines.size(); i++) {
            if (selectedMedicines.get(i).getPharmacyMedicineId() == id) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onFootAddClick() {
        // Without a prescription there is no pharmacy id, so the search is not opened.
        if (medicine != null) {
            SearchMedicineActivity.startWithOptions(this, medicine.getPharmacyId() + "",
                    false, false, 0);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("添加药品");

        medicine = (MedicineBean) getIntent().getSerializableExtra("bean");
        userAddress = (UserAddressBean) getIntent().getSerializableExtra("userAddressBean");

        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddMedicineAdapter();
        mListView.setAdapter(adapter);
        // The prescription becomes the adapter's header; the medicine rows come later through
        // setMedicines.
        adapter.setHeadBean(medicine);
        adapter.setListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request and result code 1000 is treated as a picked medicine.
        if (requestCode == 1000 && resultCode == 1000) {
            if (data != null) {
                MedicineBean bean = (MedicineBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    // Duplicates merge into one row. For example, with id 5 at count 2, picking id
                    // 5 again gives count 3, while picking id 7 appends it with count 1.
                    int index = indexOfMedicine(bean.getPharmacyMedicineId());
                    if (index == -1) {
                        bean.setNumber(1);
                        selectedMedicines.add(bean);
                    } else {
                        MedicineBean tempBean = selectedMedicines.get(index);
                        tempBean.setNumber(tempBean.getNumber() + 1);
                    }

                    adapter.setMedicines(selectedMedicines);
                    adapter.notifyDataSetChanged();
                }
                // The submit view is made visible for any result that carries data, even when it
                // holds no bean.
                tvSubmit.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medicine;
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                saveMedicines();

                break;
        }
    }

    @Override
    public void onDeleteClick(MedicineBean bean, int position) {
        // Lowers the count by one with a floor of 1: a count of 3 becomes 2, while a count of 1
        // shows a toast and stays unchanged.
        int number = bean.getNumber();
        if (number == 1) {
            showToast("不能再减少了");
            return;
        }

        number--;
        bean.setNumber(number);
        adapter.notifyDataSetChanged();

    }
}
