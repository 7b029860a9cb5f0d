/*
 * Shows the signed-in user's past medical history and drug allergies, fetched with
 * HealthApi2.getCurrentUserInfo into two text views. The fetch runs once when the base activity
 * calls initData, and again whenever an activity started from here returns a result. Tapping
 * either the history row or the allergy row opens EditSickInfosActivity for a result, so edits
 * made there appear here after the reload.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;

public class HealthRecordActivity extends BaseTitleBarActivity {


    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_history_cotent)
    TextView tvHistoryCotent;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_allergy_cotent)
    TextView tvAllergyCotent;
    @BindView(R.id.rl_allergy)
    RelativeLayout rlAllergy;
    private int requestCode = 1000;


    /**
     * Launches this screen with no extras, since nothing in it reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthRecordActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_record;
    }

    @Override
    protected void initData() {
        loadHealthRecord();
    }

    @Override
    protected void initView() {
        setTitleText("健康档案");
    }

    private void loadHealthRecord() {
        HealthApi2.getCurrentUserInfo(new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                // Assumes both the response body and its data are present; if either is missing, a
                // NullPointerException is thrown here.
                UserInfoBean bean = response.body().data;

                String pastHistory = bean.getPastHistory();
                String drugAllergy = bean.getDrugAllergy();


                tvHistoryCotent.setText(pastHistory);
                tvAllergyCotent.setText(drugAllergy);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reloads regardless of request or result code, so even a cancelled edit triggers a fresh
     * fetch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadHealthRecord();
    }

    @OnClick({R.id.rl_allergy, R.id.rl_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two labels share one branch, so either row opens the same editor with request
            // code 1000.
            case R.id.rl_allergy:
            case R.id.rl_history:
                Intent intent = new Intent();
                intent.setClass(this,EditSickInfosActivity.class);
                startActivityForResult(intent,requestCode);
                break;
        }
    }


}
