/*
 * Shows the payment-success screen and sends the user on to the order list at a page chosen by
 * order type. initData reads the type from the extra, then walks the tracked activity stack: it
 * finishes everything except MainActivity, MyTakerActivity and itself, and switches and refreshes
 * any existing MyTakerActivity. That walk sets takerFound, which confirm then reads to decide
 * whether a new order list must be started. Back navigation is disabled, so confirm is the only
 * way out.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;

import java.util.Stack;

public class PaySuccessActivity extends BaseTitleBarActivity {
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;
    /**
     * Must be set by initData before confirm is pressed, since it is the only thing that stops a
     * second MyTakerActivity from being started.
     */
    boolean takerFound = false;
    /**
     * Type "7" maps to page 1 of the order list; any other value maps to page 0.
     */
    private String orderType;


    public static void launch(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        setTitleText("支付结果");
        tvTitlePay.setText("为保持药品能够及时送到您的手里,\n请保持手机畅通哦");
        // Back is blocked two ways: the title-bar button is hidden, and onBackPressed is
        // overridden to do nothing.
        setBackVisible(false);
    }

    @Override
    protected void initData() {
        // extra format: "orderNo,orderType"; type defaults to "7"
        String mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        // An empty extra, or one with no comma, is treated as type "7".
        if (TextUtils.isEmpty(mainOrderNo) || !mainOrderNo.contains(",")) {
            orderType = "7";
        } else {
            String[] split = mainOrderNo.split(",");
            String orderNo = split[0];
            // split drops trailing empty parts, so "A," gives one part and falls back to "7",
            // while "A,3" gives type "3" and so page 0.
            if (split.length > 1) {
                orderType = split[1];
            } else {
                orderType = "7";
            }
        }
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                boolean isActivity = activity instanceof MainActivity || activity instanceof MyTakerActivity ||
                        activity instanceof PaySuccessActivity;
                // An already open order list is reused: it is moved to the page for this order
                // type and refreshed, so it shows the new order without being started again.
                if (activity instanceof MyTakerActivity) {
                    takerFound = true;
                    MyTakerActivity myTakerActivity = (MyTakerActivity) activity;
                    if ("7".equals(orderType)) {
                        myTakerActivity.selectPage(1);
                    } else {
                        myTakerActivity.selectPage(0);
                    }
                    myTakerActivity.refreshAll();
                }
                // Runs for each entry after the MyTakerActivity check, so a reused order list is
                // updated and kept in the same pass.
                if (!isActivity) {
                    activity.finish();
                }
            }
        }
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        // When no order list was found, one is started with true at the same page initData would
        // have chosen. Otherwise the kept one, already switched and refreshed, is left in place.
        if (!takerFound) {
            if ("7".equals(orderType)) {
                MyTakerActivity.startWithPage(this, true, 1);
            }
            else {
                MyTakerActivity.startWithPage(this, true, 0);
            }
        }
        finish();
    }

    //禁用返回按钮
    @Override
    public void onBackPressed() {
    }
}
