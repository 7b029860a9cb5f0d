/*
 * Shows the payment-success screen with the paid amount and the payment method taken from the
 * launch extras. Every way out (back key, back-home button, done text, view-order button) calls
 * finishOtherActivities, and the done text and view-order button then also open the orders route
 * through the Flutter router.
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

public class MarketPaySuccessActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_look_order)
    TextView tv_look_order;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_price_int)
    TextView tv_price_int;
    @BindView(R.id.tv_price_decimal)
    TextView tv_price_decimal;

    /**
     * orderNo is stored under the key orderId; type 2 shows the Alipay label, and any other value
     * the WeChat Pay label.
     */
    public static void launch(Activity context, String orderNo, String totalAmount, int type) {
        Intent intent = new Intent();
        intent.setClass(context, MarketPaySuccessActivity.class);
        intent.putExtra("orderId", orderNo);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_mk_pay_success;
    }

    @Override
    protected void initView() {
        setTitleText("支付成功");
        setBackVisible(false);
        setRightText("完成");
        setRightTextVisible(true);
        String totalAmount = getIntent().getStringExtra("totalAmount");
        // A missing type defaults to 1 and so shows the WeChat Pay label.
        int type = getIntent().getIntExtra("type", 1);
        try {
            // split takes a regex, so the dot is escaped. "12.50" shows 12 and .50; "12" has no
            // second part, so nums[1] throws and the catch puts the whole string in the integer
            // view; a null amount also ends in the catch.
            String[] nums = totalAmount.split("\\.");
            tv_price_int.setText(nums[0]);
            tv_price_decimal.setText("." + nums[1]);
        } catch (Exception e) {
            e.printStackTrace();
            tv_price_int.setText(totalAmount);
        }
        if (type == 2) {
            tv_pay_type.setText("支付宝支付");
        } else {
            tv_pay_type.setText("微信支付");
        }
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_look_order, R.id.tv_back_home})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_home:
                AppContext.getInstance().finishOtherActivities();
                break;
            case R.id.tv_look_order:
                AppContext.getInstance().finishOtherActivities();
                FlutterRouter.INSTANCE.openRoute(FlutterRoute.ORDERS, this);
                break;
        }
    }


    /**
     * This does not call finish on the screen itself, only finishOtherActivities.
     */
    @Override
    public void onBackPressed() {
        AppContext.getInstance().finishOtherActivities();
    }

    @Override
    public void onRightTextViewClick(View v) {
        AppContext.getInstance().finishOtherActivities();
        FlutterRouter.INSTANCE.openRoute(FlutterRoute.ORDERS, this);
    }
}
