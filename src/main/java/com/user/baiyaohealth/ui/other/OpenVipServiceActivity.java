/*
 * Screen for opening VIP service for the member whose id comes from the intent. Pressing the
 * button creates an order on the server; on success, the order number and price go to
 * PayTypeActivity and this screen closes. The protocol link opens UserProtocolActivity with 2, and
 * the back icon finishes the activity.
 */
package com.user.baiyaohealth.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.VipOrderBean;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;

public class OpenVipServiceActivity extends BaseTitleBarActivity {


    @BindView(R.id.btn_open_vip)
    TextView btnOpenVip;

    /**
     * Read in initView with a default of 0, so a missing extra leaves 0, and createVipOrder treats
     * 0 as "do nothing".
     */
    private Long memberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip_service;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("开通VIP服务");
        memberId = getIntent().getLongExtra("memberId", 0L);
    }

    @OnClick({R.id.btn_open_vip, R.id.tv_protocol, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                UserProtocolActivity.start(this, 2);
                break;
            case R.id.btn_open_vip:
                createVipOrder();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void createVipOrder() {
        // With an id of 0, no request is made and no loading dialog is shown.
        if (memberId == 0L) return;
        // The loading dialog opened here is closed in onFinish below.
        showLoadingDialog();
        HealthApi2.createVipOrder(memberId, new TokenCallback<MyResponse<VipOrderBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<VipOrderBean>> response) {
                VipOrderBean orderBean = response.body().data;
                // When the response has no order data, the screen stays open and nothing is passed
                // on to payment.
                if (orderBean != null) {
                    PayTypeActivity.startPay(OpenVipServiceActivity.this,
                            400000,
                            orderBean.getMainOrderNo(),
                            orderBean.getOrderPrice()
                    );
                    // Finishing after starting payment means going back from the payment screen
                    // skips this one.
                    finish();
                }
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The key must match the one initView reads with getLongExtra; if no value is found there,
     * memberId becomes 0.
     */
    public static void launch(Activity context, Long memberId) {
        Intent intent = new Intent();
        intent.setClass(context, OpenVipServiceActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }
}
