/*
 * Shows the result screen after a non-appointment payment and tidies the activity stack around it.
 * launch puts a single extra on the intent, and initData reads it as an order number and a service
 * type joined by a comma. initData then finishes every stacked activity except the main screen and
 * any MyTakerActivity or PaySuccessActivity instances, and points any MyTakerActivity at the tab
 * that matches the service type. It also records whether such a page exists; the confirm button
 * uses that to decide whether to open a new one before closing this screen.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

import java.util.Stack;

public class PaySuccessActivity extends BaseTitleBarActivity {

    @BindView(R.id.confirm_button)
    TextView confirmButton;
    private String mainOrderNo;
    /**
     * Set by initData when a MyTakerActivity is on the stack; the confirm handler reads it so it
     * does not open a second one.
     */
    boolean hasTakerPage=false;
    private String serviceType;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;

    public static void launch(Context context, String mainOrderNo) {
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        context.startActivity(intent);

    }

    @Override
    protected void initData() {
        String stringExtra = getIntent().getStringExtra("mainOrderNo");
        // The extra carries the order number and service type joined by a comma, as
        // PayTypeActivity builds it: "A1,7" gives mainOrderNo "A1" and serviceType "7". Without a
        // comma, mainOrderNo stays null and serviceType falls back to "7".
        if (!TextUtils.isEmpty(stringExtra)&&stringExtra.contains(",")){
            String[] split = stringExtra.split(",");
            mainOrderNo=split[0];
            if (split.length>1){
                serviceType=split[1];
            }else {
                serviceType="7";
            }
        }else {
            serviceType="7";
        }
        //关闭除主界面、订单界面和本界面以外的界面
        Stack<Activity> activities = AppContext.getInstance().getActivityStack();
        if (activities!=null){
            for (Activity activity : activities) {
                // PaySuccessActivity is in the keep list so this screen itself survives the loop;
                // every other activity type is finished.
                boolean keepMainPage = activity instanceof MainActivity || activity instanceof MyTakerActivity||activity instanceof PaySuccessActivity;
                if (activity instanceof MyTakerActivity){
                    hasTakerPage=true;
                    MyTakerActivity myTakerActivity= (MyTakerActivity) activity;
                    // Service type "7" selects tab 1 and any other value selects tab 0;
                    // refreshFragments then reloads the existing page instead of starting a new
                    // one.
                    if ("7".equals(serviceType)){
                        myTakerActivity.setCurrentPage(1);
                    }else {
                        myTakerActivity.setCurrentPage(0);
                    }
                    myTakerActivity.refreshFragments();
                }
                if (!keepMainPage){
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        setTitleText("\u652f\u4ed8\u7ed3\u679c");
        tvTitlePay.setText("\u4e3a\u4fdd\u6301\u670d\u52a1\u8005\u53ca\u65f6\u4e0e\u60a8\u53d6\u5f97\u8054\u7cfb,\n\u8bf7\u4fdd\u6301\u624b\u673a\u7545\u901a\u54e6");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success_layout;
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        // Uses the same tab rule as initData, so a newly opened order list starts on the tab for
        // this service type.
        if (!hasTakerPage){
            if ("7".equals(serviceType)) {
                MyTakerActivity.start(this,true,1);
            } else {
                MyTakerActivity.start(this,true,0);
            }
        }
        finish();
    }
}
