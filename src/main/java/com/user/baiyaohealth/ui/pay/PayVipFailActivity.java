/*
 * Shows the VIP payment failure result. When it starts, it finishes every activity in the app-wide
 * stack except MainActivity and PayVipFailActivity instances, so tapping confirm, which finishes
 * this screen, leaves the user on the main screen.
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

import java.util.Stack;

public class PayVipFailActivity extends BaseTitleBarActivity {
    @BindView(R.id.confirm_button)
    TextView confirmButton;

    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;

    public static void startPayVipFail(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PayVipFailActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_vip_fail;
    }

    @Override
    protected void initData() {
        String stringExtra = getIntent().getStringExtra("mainOrderNo");
        // The stack may be null, in which case nothing is finished. PayTypeActivity is finished
        // here too, since it is neither of the kept types.
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                boolean finishFlag = activity instanceof MainActivity || activity instanceof PayVipFailActivity;
                if (finishFlag) continue;
                activity.finish();
            }
        }

    }

    @Override
    protected void initView() {
        setTitleText("支付结果");
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        finish();
    }
}
