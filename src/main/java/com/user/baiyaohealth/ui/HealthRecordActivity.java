/*
 * Shows the user's past-history and drug-allergy texts from the user-info request, and opens
 * EditSickInfosActivity when either row is tapped. Any return from that screen reloads the user
 * info, so edits made there show up here. loadUserInfo is shared by initData and onActivityResult.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.http.HttpApi;
import com.user.baiyaohealth.http.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;

/**
 * 健康档案
 */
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

    /**
     * Request code for the edit screen. onActivityResult checks neither it nor the result code.
     */
    private int requestCode = 1000;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_layout;
    }

    @Override
    protected void initView() {
        setTitleText("健康档案");
    }

    @OnClick({R.id.rl_allergy, R.id.rl_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_allergy:
            // Both rows open the same edit screen with no extras.
            case R.id.rl_history:
                Intent intent = new Intent();
                intent.setClass(this, EditSickInfosActivity.class);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    private void loadUserInfo() {
        HttpApi.getUserInfo(new ResponseCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                UserInfoBean userInfoBean = response.body().data;
                String pastHistory = userInfoBean.getPastHistory();
                String drugAllergy = userInfoBean.getDrugAllergy();
                // Each load replaces the row texts. A null text leaves the TextView empty, since
                // TextView shows null as an empty string.
                tvHistoryCotent.setText(pastHistory);
                tvAllergyCotent.setText(drugAllergy);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every result, including a cancelled edit, at the cost of one extra
        // request.
        loadUserInfo();
    }
}
