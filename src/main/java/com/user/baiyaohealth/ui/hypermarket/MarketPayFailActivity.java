/*
 * Shows the payment-failed screen with the back arrow hidden. Pay-again and the system back key
 * both just finish this screen, returning to the one below it, while the done text calls
 * finishOtherActivities and then opens the orders route through the Flutter router.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.flutter.FlutterRoute;
import com.user.baiyaohealth.flutter.FlutterRouter;

public class MarketPayFailActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_again_pay)
    TextView tv_again_pay;

    public static void launch(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, MarketPayFailActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_market_pay_fail;
    }

    @Override
    protected void initView() {
        setRightTextVisible(true);
        setTitleText("支付失败");
        setBackVisible(false);
        setRightText("完成");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_again_pay)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_again_pay:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRightTextViewClick(View v) {
        AppContext.getInstance().finishOtherActivities();
        FlutterRouter.INSTANCE.openRoute(FlutterRoute.ORDERS, this);
    }
}
