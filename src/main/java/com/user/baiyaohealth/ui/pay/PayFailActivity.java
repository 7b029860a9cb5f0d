/*
 * Shows the payment-failure screen. On start it closes every tracked activity except MainActivity,
 * MyTakerActivity and itself, so an order list that is already open survives. Confirm opens
 * MyTakerActivity at page 2 and then closes this screen.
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

import java.util.Stack;

public class PayFailActivity extends BaseTitleBarActivity {
    public static void launch(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PayFailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_fail;
    }

    @Override
    protected void initData() {
        String mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        // The stack may be null, in which case no activity is finished.
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // MyTakerActivity is kept so the user can return to their orders from here.
                boolean isActivity = activity instanceof MainActivity || activity instanceof MyTakerActivity ||
                        activity instanceof PayFailActivity;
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
        // startWithPage is given false and page index 2, then finish removes this result screen so
        // it is not left in the back stack.
        MyTakerActivity.startWithPage(context, false, 2);
        finish();
    }

    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;
}
