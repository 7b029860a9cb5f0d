/*
 * Shows the result screen after an in-person diagnosis payment, filling the prescription guid and
 * date from one comma-joined extra and keeping its third part as the order number that both
 * buttons use. initView closes every tracked activity except MainActivity and this screen, so the
 * payment flow's screens do not stay behind it. The look button opens the online prescription for
 * that order number. The get-medicine button first fetches the prescription detail and, on
 * success, opens pharmacy selection with the parsed medicine list.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.ui.prescribe.ElectronicPrescriptionActivity;
import com.user.baiyaohealth.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Stack;

/**
 * @Description：到诊支付成功页面
 */

public class DiagnosisPaySuccessActivity extends BaseTitleBarActivity {
    @BindView(R.id.iv_success)
    ImageView ivSuccess;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_prescript_guid)
    TextView tvPrescriptGuid;
    @BindView(R.id.ll_prescript_guid)
    LinearLayout llPrescriptGuid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_get_medicine)
    TextView tvGetMedicine;

    //处方guid,下单时间，处方号
    private String orderNo;

    /**
     * The value stored under the prescriptGuid key must be three comma-separated parts, guid, date
     * and order number, because initData splits it on commas and reads them by position.
     */
    public static void launch(Context context, String prescriptGuid) {
        Intent intent = new Intent();
        intent.setClass(context, DiagnosisPaySuccessActivity.class);
        intent.putExtra("prescriptGuid", prescriptGuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_pay_success;
    }

    @Override
    protected void initData() {
        setTitleText("支付结果");
        setBackVisible(false);
        String prescriptGuid = getIntent().getStringExtra("prescriptGuid");
        // A null extra would throw here, so every caller must supply the value.
        String[] split = prescriptGuid.split(",");
        // Only an exact three-part value is used: "g,d,n" shows g and d and sets orderNo to n,
        // while "g,d" leaves both views and orderNo unset.
        if (split.length == 3) {
            String guid = split[0];
            String date = split[1];
            orderNo = split[2];
            tvDate.setText(date);
            tvPrescriptGuid.setText(guid);
        }
    }

    @Override
    protected void initView() {
        // The loop walks the app-wide stack kept by AppContext rather than relying on task flags,
        // so it reaches every activity that stack tracks.
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        for (Activity activity : activityStack) {
            if (!(activity instanceof MainActivity) && !(activity instanceof DiagnosisPaySuccessActivity)) {
                activity.finish();
            }
        }
    }

    @OnClick({R.id.tv_look, R.id.tv_get_medicine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                //在线处方单
                ElectronicPrescriptionActivity.startByGuid(context, orderNo);
                break;
            case R.id.tv_get_medicine:
                //选择药店
                selectPharmacy(orderNo);
                break;
        }
    }

    private void selectPharmacy(String orderNo) {
        // The detail is fetched by order number, and the pharmacy screen opens only from
        // onSuccess.
        HealthApi2.getPrescriptionDetail(orderNo, new TokenCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                TakerBean data = response.body().data;
                String prescriptionMedicine = data.getPrescriptionMedicine();
                // TypeToken keeps the generic List<MedicineBean> type so the JSON string in
                // prescriptionMedicine can be parsed into a typed list.
                Type type = new TypeToken<List<MedicineBean>>() {}.getType();
                List<MedicineBean> list = JsonUtils.parseJsonType(prescriptionMedicine, type);
                // The statement type, hospital id and medication instructions are taken from the
                // fetched detail, not from this screen's extras.
                SelectPharmacyActivity.start5((Activity) context, orderNo, data.getDeseasestatementType(), list,
                        data.getHospitalId(), data.getMedicationInstructions());
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
