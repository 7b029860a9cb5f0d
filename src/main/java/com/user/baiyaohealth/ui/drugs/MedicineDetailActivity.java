/*
 * Shows one pharmacy medicine's details: name, specification, HTML instructions and an image
 * pager. initView reads the medicine and hospital ids from the launch intent, and initData fetches
 * the medicine with getHospitalDrug. The result is shown only when the response code is 1000. The
 * launcher starts it for a result with request code 2000.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MedicineDetailPagerAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.List;

public class MedicineDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_medical_name)
    TextView tvMedicalName;
    @BindView(R.id.tv_medical_num)
    TextView tvMedicalNum;
    @BindView(R.id.medicine_vp)
    ViewPager medicineVp;
    @BindView(R.id.iv_delete_medicine)
    ImageView ivDeleteMedicine;
    @BindView(R.id.iv_add_medicine)
    ImageView ivAddMedicine;
    @BindView(R.id.tv_medical)
    TextView tvMedical;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Defaults to -1 when the extra is missing, and is then sent to the server as the text "-1".
     */
    private long pharmacyMedicineId;
    private String hospitalId;


    /**
     * Started for a result with request code 2000, so the calling activity's onActivityResult is
     * invoked when this screen closes.
     */
    public static void launch(Activity context, long pharmacyMedicineId, String hospitalId) {
        Intent intent = new Intent();
        intent.setClass(context, MedicineDetailActivity.class);
        intent.putExtra("pharmacyMedicineId", pharmacyMedicineId);
        intent.putExtra("hospitalId", hospitalId);
        context.startActivityForResult(intent,2000);
    }

    /**
     * Instructions are rendered as HTML only when they are non-empty, otherwise tvMedical keeps
     * its layout text. The images field is JSON text parsed into a list of ImageBean, and the
     * pager gets an adapter only when that parse returns a list.
     */
    public void showDetail(MedicineBean bean) {
        String medicationName = bean.getGeneralName();
        String instructions = bean.getInstructions();
        if (!TextUtils.isEmpty(instructions)) {
            tvMedical.setText(Html.fromHtml(instructions));
        }
        tvType.setText("规格："+bean.getSpecification());
        tvMedicalName.setText(medicationName);
        String images = bean.getImages();

        List<ImageBean> imageBeans = (List<ImageBean>) JsonUtils.parseJsonType(
                images, new TypeToken<List<ImageBean>>() {
                }.getType());

        if (imageBeans != null) {
            MedicineDetailPagerAdapter adapter = new MedicineDetailPagerAdapter(imageBeans);
            medicineVp.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        // The loading indicator shown here is hidden in onFinish.
        showLoading();
        HealthApi2.getHospitalDrug(pharmacyMedicineId + "", hospitalId, new TokenCallback<MyResponse<MedicineBean>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<MedicineBean>> response) {
                MyResponse<MedicineBean> myResponse = response.body();
                // Any code other than 1000 leaves the views as the layout defines them.
                if (myResponse.success == 1000) {
                    MedicineBean bean = myResponse.data;
                    showDetail(bean);
                }
            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("药品详情");
        // initData sends these values, so they must be set before initData runs.
        pharmacyMedicineId = getIntent().getLongExtra("pharmacyMedicineId", -1);
        hospitalId = getIntent().getStringExtra("hospitalId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_detail;
    }

    @OnClick({R.id.iv_delete_medicine, R.id.iv_add_medicine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_medicine:
                break;
            case R.id.iv_add_medicine:
                break;
        }
    }
}
