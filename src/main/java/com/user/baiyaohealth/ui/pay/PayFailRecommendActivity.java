/*
 * Shows a payment-failure screen for the recommendation flow. On start it finishes every tracked
 * activity except MainActivity, MyTakerActivity and itself. Confirm opens the service list at page
 * 1 instead of the order list, then closes this screen, so the user goes back to choosing a
 * service rather than to their orders.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.recommend.ServiceListActivity;

import java.util.Stack;

public class PayFailRecommendActivity extends BaseTitleBarActivity {
    public static void launch(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PayFailRecommendActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_fail_recommend;
    }

    @Override
    protected void initData() {
        String mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        // A null stack skips the cleanup; the screen still shows.
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Unlike its match for the success screen, this check only decides what survives
                // and never selects a page on the kept MyTakerActivity.
                boolean isActivity = activity instanceof MainActivity || activity instanceof MyTakerActivity ||
                        activity instanceof PayFailRecommendActivity;
                if (!isActivity) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("支付结果");
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        // ServiceListActivity is called through its Companion object, which is how this Java code
        // reaches a static-style launcher on that class.
        ServiceListActivity.Companion.launchAtPage(context, 1);
        finish();
    }

    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;
}
