/*
 * Shows the payment-failed result. On opening, initData finishes every activity on the app stack
 * that is not a MainActivity, MyTakerActivity or PayFailActivity. The confirm button opens the
 * order list on its third tab and then closes this screen.
 */
package com.user.baiyaohealth.ui;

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

import java.util.Stack;

public class PayFailActivity extends BaseTitleBarActivity {

    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;

    /**
     * Order number passed to start.
     */
    private String mainOrderNo;

    public static void start(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PayFailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");

        Stack<Activity> mActivityStack = AppContext.getInstance().getActivityStack();
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                boolean isMainActivity = activity instanceof MainActivity
                        || activity instanceof MyTakerActivity
                        || activity instanceof PayFailActivity;
                if (!isMainActivity) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTitleText("支付结果");
        tvTitlePay.setText("为保持服务者及时与您取得联系,\n请保持手机畅通哦");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_fail_layout;
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        // Page 2 is the third tab; isCreate false means the order list finishes no other
        // activities.
        MyTakerActivity.start(mContext, false, 2);
        finish();
    }

}
