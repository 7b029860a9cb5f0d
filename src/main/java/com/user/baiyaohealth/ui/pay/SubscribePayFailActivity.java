/*
 * Shows a payment failure screen whose retry button simply finishes it, returning to whichever
 * activity started it.
 */
package com.user.baiyaohealth.ui.pay;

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

    /**
     * Starts the screen from an activity with the order number attached as an extra.
     */
    public static void start(Activity activity, String orderNum) {
        Intent intent = new Intent(activity, SubscribePayFailActivity.class);
        intent.putExtra("mainOrderNum", orderNum);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {

        setTitleText("支付结果");
        setBackVisible(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_fail;
    }


    @OnClick(R.id.btn_repay)
    public void onViewClicked() {

        // Finishing returns to the activity below this one on the back stack; no payment call is
        // made here.
        finish();
    }
}
