/*
 * Shows the user's chronic-disease certification details in two lists, one for hospital
 * certificates and one for insurance certificates, each with a placeholder text for when it is
 * empty. initView builds two MedicalMaintainAdapter instances over the hospitalList and
 * insuranceList fields. initData sends a single request, and its callback copies each returned
 * list into its field, notifies the adapter and switches between list and placeholder. The top
 * margin of the certificate block follows whether the hospital list or its placeholder is shown.
 */
package com.user.baiyaohealth.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MedicalMaintainAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CertificateBean;
import com.user.baiyaohealth.model.MedicalCertificateResult;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChronicMaintainActivity extends BaseTitleBarActivity {

    @BindView(2131296648)
    TextView tv_hos_maintain;
    @BindView(2131297035)
    TextView tv_medical_maintain;
    @BindView(2131296647)
    RecyclerView hospital_recyclerView;
    @BindView(2131297042)
    RecyclerView medical_insurance_recyclerView;
    @BindView(2131297034)
    RelativeLayout medical_certificate;

    /**
     * The adapters hold these same list objects, so filling them and calling notifyDataSetChanged
     * is how results reach the screen. The lists are only ever appended to, and loadCertificates
     * runs once, from initData.
     */
    private List<CertificateBean> hospitalList = new ArrayList<>();
    private List<CertificateBean> insuranceList = new ArrayList<>();
    private MedicalMaintainAdapter hospitalAdapter;
    private MedicalMaintainAdapter insuranceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.chronic_maintain_activity;
    }

    @Override
    protected void initData() {
        loadCertificates();
    }

    private void loadCertificates() {
        HealthApi.getMedicalCertificate(new TokenCallback<MyResponse<MedicalCertificateResult>>() {
            @Override
            public void onSuccess(Response<MyResponse<MedicalCertificateResult>> response) {
                // A null data object hides both lists but leaves the placeholders and the margin
                // as the layout set them.
                MedicalCertificateResult data = response.body().data;
                if (data != null) {
                    //医院认定
                    List<CertificateBean> hospitalCertificationList = data.getHospitalCertificationDetails();
                    // Null and empty are treated alike: the list is hidden and the placeholder
                    // text is shown.
                    if (hospitalCertificationList != null && hospitalCertificationList.size() > 0) {
                        hospital_recyclerView.setVisibility(View.VISIBLE);
                        hospitalList.addAll(hospitalCertificationList);
                        hospitalAdapter.notifyDataSetChanged();
                        tv_hos_maintain.setVisibility(View.GONE);
                        // 10 is used under a visible list and 1 under the placeholder; both go
                        // through dp2px.
                        setCertificateTopMargin(10);
                    }else {
                        hospital_recyclerView.setVisibility(View.GONE);
                        tv_hos_maintain.setVisibility(View.VISIBLE);
                        setCertificateTopMargin(1);
                    }
                    List<CertificateBean> insuranceCertificationList = data.getInsuranceCertificationDetails();
                    if (insuranceCertificationList != null && insuranceCertificationList.size() > 0) {
                        medical_insurance_recyclerView.setVisibility(View.VISIBLE);
                        insuranceList.addAll(insuranceCertificationList);
                        insuranceAdapter.notifyDataSetChanged();
                        tv_medical_maintain.setVisibility(View.GONE);
                    } else{
                        medical_insurance_recyclerView.setVisibility(View.GONE);
                        tv_medical_maintain.setVisibility(View.VISIBLE);
                    }
                }else {
                    hospital_recyclerView.setVisibility(View.GONE);
                    medical_insurance_recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("慢病认定详情");
        setBackVisible(true);
        // The last argument differs between the two adapters: 0 for the hospital list and 1 for
        // the insurance list.
        hospitalAdapter = new MedicalMaintainAdapter(hospitalList, ChronicMaintainActivity.this, 0);
        hospital_recyclerView.setAdapter(hospitalAdapter);
        hospital_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hospital_recyclerView.setNestedScrollingEnabled(false);

        insuranceAdapter = new MedicalMaintainAdapter(insuranceList, ChronicMaintainActivity.this, 1);
        medical_insurance_recyclerView.setAdapter(insuranceAdapter);
        medical_insurance_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        medical_insurance_recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The value is passed through DensityUtil.dp2px before use, so 10 becomes a 10-dp top margin;
     * the left, right and bottom margins are set to zero.
     */
    public void setCertificateTopMargin(int px) {
        // The cast needs medical_certificate's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) medical_certificate.getLayoutParams();
        layoutParams.setMargins(0, DensityUtil.dp2px(this, px), 0, 0);
        medical_certificate.setLayoutParams(layoutParams);
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, ChronicMaintainActivity.class);
        context.startActivity(intent);
    }
}
