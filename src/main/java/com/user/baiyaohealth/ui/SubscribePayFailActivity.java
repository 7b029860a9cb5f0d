/*
 * Shows a payment-failure result titled 支付结果, where the repay button does nothing but finish this
 * screen.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class SubscribePayFailActivity extends BaseTitleBarActivity {

    @BindView(R.id.btn_repay)
    TextView mBtnRepay;

    @OnClick(R.id.btn_repay)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_pay_fail;
    }

    @Override
    protected void initView() {
        setTitleText("支付结果");
    }

    @Override
    protected void initData() {

    }

    /**
     * The order number is put into the intent as "mainOrderNum".
     */
    public static void start(Activity context, String mainOrderNum) {
        Intent starter = new Intent(context, SubscribePayFailActivity.class);
        starter.putExtra("mainOrderNum", mainOrderNum);
        context.startActivity(starter);
    }
}
