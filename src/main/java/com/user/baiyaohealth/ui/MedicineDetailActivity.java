/*
 * Shows the details of one medicine. launch puts the medicine id into the intent, and initViews
 * reads it back into medicineId. initData requests the detail through ApiClient, and on success
 * hands the returned bean to showMedicine, which fills the text views and the image pager. The
 * views and the click handler are connected by MedicineDetailActivity_ViewBinding.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.MedicineDetailPagerAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.GsonUtils;
import com.user.baiyaohealth.util.PriceFormatter;

import java.util.List;

public class MedicineDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.medicine_vp)
    ViewPager medicineVp;
    @BindView(R.id.tv_medical_name)
    TextView tvMedicalName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_delete_medicine)
    ImageView ivDeleteMedicine;
    @BindView(R.id.tv_medical_num)
    TextView tvMedicalNum;
    @BindView(R.id.iv_add_medicine)
    ImageView ivAddMedicine;

    @BindView(R.id.tv_medical)
    TextView tvMedical;
    /**
     * Set from the intent in initViews and read only by initData, which uses it to build the
     * request.
     */
    private long medicineId;

    /**
     * Starts this screen for a result with request code 2000, so the calling activity can tell
     * this return apart in onActivityResult. The id travels under the same extra key that
     * initViews reads back.
     */
    public static void launch(Activity mActivity, long medicineId) {
        Intent intent = new Intent();
        intent.setClass(mActivity, MedicineDetailActivity.class);
        intent.putExtra("pharmacyMedicineId", medicineId);
        mActivity.startActivityForResult(intent, 2000);
    }


    @Override
    protected void initData() {
        // The long id becomes a string by concatenation, so 42 is sent as "42". onFinish is empty,
        // so nothing is hidden or reset when the request ends, whether it succeeded or not.
        ApiClient.getMedicineDetail(medicineId + "", new ResponseCallback<MyResponse<MedicineBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<MedicineBean>> response) {
                MyResponse<MedicineBean> myResponse = response.body();
                // Only a body whose success field equals 1000 is rendered. For any other value the
                // views keep their current content and no message is shown.
                if (myResponse.success == 1000) {
                    MedicineBean medicineBean = myResponse.data;
                    showMedicine(medicineBean);
                }
            }

            @Override
            public void onFinish() {

            }

        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.medicine_detail_layout;
    }

    @Override
    protected void initViews() {
        setTitleText("药品详情");
        // Falls back to -1 when the extra is missing, and initData would then send "-1".
        medicineId = getIntent().getLongExtra("pharmacyMedicineId", -1);
    }


    @OnClick({R.id.iv_delete_medicine, R.id.iv_add_medicine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_medicine:
                break;
        }
    }

    /**
     * Copies the bean into the views. Instructions are parsed as HTML only when non-empty;
     * otherwise tvMedical keeps its earlier text. The price goes through PriceFormatter and gets
     * the ¥ prefix, the spec gets the 规格： label, and the name view shows generalName.
     */
    public void showMedicine(MedicineBean medicineBean) {
        double price = medicineBean.getPrice();
        String medicineName = medicineBean.getMedicineName();
        String generalName = medicineBean.getGeneralName();
        String brandName = medicineBean.getBrandName();
        String enterprise = medicineBean.getEnterprise();
        String spec = medicineBean.getSpecification();
        String instructions = medicineBean.getInstructions();
        if (!TextUtils.isEmpty(instructions))
            tvMedical.setText(Html.fromHtml(instructions));

        tvType.setText("规格：" + spec);
        tvPrice.setText("¥" + PriceFormatter.format(price));
        tvMedicalName.setText(generalName);
        //处理images
        List<ImageBean> images = (List<ImageBean>) GsonUtils.fromJson(medicineBean.getImages(),
                new TypeToken<List<ImageBean>>() {
                }.getType());
        // The images field holds JSON text, which is parsed into ImageBean objects through a
        // TypeToken because a plain List class would lose the element type to erasure. When the
        // parse yields null, the pager keeps whatever adapter it already had.
        if (images != null) {
            MedicineDetailPagerAdapter adapter = new MedicineDetailPagerAdapter(images);
            // A new adapter is built on every call, so a repeated load replaces the page set
            // instead of adding to it.
            medicineVp.setAdapter(adapter);
        }
    }


}
