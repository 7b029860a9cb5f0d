/*
 * Shows the confirmation screen after a VIP purchase and sends every way out of it through one
 * helper: system back, the title bar's back button and the confirm button. That helper finishes
 * each activity on the app's activity stack other than MainActivity. This screen is on that stack
 * too, so it closes along with the payment screens that led here, leaving the main screen in
 * front.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class PayVipSuccessActivity extends BaseTitleBarActivity {


    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Starts the screen with an explicit intent and no extras, since initView reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PayVipSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("开通成功");
        setBackVisible(true);
        // The embedded newline splits the message over two lines in the text view.
        tvTitlePay.setText("VIP服务开通成功,\n可以享受更换帮扶医生啦～");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_vip_success;
    }

    @Override
    public void onBackPressed() {
        finishOtherActivities();
    }

    @Override
    public void onHeadLeftButtonClick(View v) {

        // The base class's handler runs first, then the stack is cleared as with system back.
        super.onHeadLeftButtonClick(v);
        finishOtherActivities();
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        finishOtherActivities();
    }

    // Finishes every open activity except MainActivity.
    private void finishOtherActivities() {
        // MainActivity instances on the stack are kept, and every other activity, this screen
        // included, gets finish().
        for (Activity a : AppContext.getInstance().getActivityStack()) {
            if (a instanceof MainActivity) {

            } else {
                a.finish();
            }
        }
    }

}
