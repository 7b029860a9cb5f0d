/*
 * Shows the booking or payment success screen for an inquiry, with its number and time taken from
 * the intent extras. "Improve" opens InquirySheetActivity with the stored inquiry and doctor ids.
 * "Later", the title-bar left button and the system back key all finish every stacked activity
 * that is not a MainActivity.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

import java.util.Stack;

public class SubscribePaySuccessActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_InterrogationNumber)
    TextView tv_InterrogationNumber;
    @BindView(R.id.tv_InterrogationTime)
    TextView tv_InterrogationTime;
    @BindView(R.id.btn_improve)
    TextView mBtnImprove;
    @BindView(R.id.btn_laterOn)
    TextView mBtnLaterOn;
    private String inquiryId;
    private String doctorId;

    @OnClick({R.id.btn_improve, R.id.btn_laterOn, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_improve:
                /**
                 * 完善病例
                 */
                InquirySheetActivity.start(this, inquiryId, doctorId, 1);
                break;
            case R.id.btn_laterOn:
                /**
                 * 稍后完善
                 */
                closeOtherActivities();
                break;
            case R.id.btn_left:
                /**
                 * 返回主界面
                 */
                closeOtherActivities();
                break;
        }
    }

    /**
     * Finishes every activity in the app's stack that is not a MainActivity, this one included if
     * it is stacked.
     */
    private void closeOtherActivities() {
        Stack<Activity> activities = AppContext.getInstance().getActivityStack();
        for (Activity stackActivity : activities) {
            if (!(stackActivity instanceof MainActivity)) {
                stackActivity.finish();
            }
        }
    }

    /**
     * super is not called, so back does not just finish this screen; it runs the same stack
     * cleanup as the buttons.
     */
    @Override
    public void onBackPressed() {
        closeOtherActivities();
    }

    @Override
    protected void initView() {
        String date = getIntent().getStringExtra("date");
        String sequenceNumber = getIntent().getStringExtra("sequenceNumber");
        inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");
        // A missing isFree defaults to false, so screens opened through start are titled 支付结果.
        boolean isFree = getIntent().getBooleanExtra("isFree",false);
        if (isFree) {
            setTitleText("预约结果");
        } else {
            setTitleText("支付结果");
        }

        // A missing extra is concatenated as the text "null".
        tv_InterrogationNumber.setText("问诊编号: " + sequenceNumber);
        tv_InterrogationTime.setText("问诊时间: " + date);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_pay_success;
    }

    /**
     * Puts the same extras as start plus isFree, which only chooses the title.
     */
    public static void startWithFree(Activity context,String date, String sequenceNumber, String mInquiryId, String mDoctorId,boolean isFree) {
        Intent starter = new Intent(context, SubscribePaySuccessActivity.class);
        starter.putExtra("date", date);
        starter.putExtra("sequenceNumber",sequenceNumber);
        starter.putExtra("inquiryId", mInquiryId);
        starter.putExtra("doctorId", mDoctorId);
        starter.putExtra("isFree",isFree);
        context.startActivity(starter);
    }

    public static void start(Activity context, String date, String sequenceNumber, String mInquiryId, String mDoctorId) {
        Intent starter = new Intent(context, SubscribePaySuccessActivity.class);
        starter.putExtra("date", date);
        starter.putExtra("sequenceNumber",sequenceNumber);
        starter.putExtra("inquiryId", mInquiryId);
        starter.putExtra("doctorId", mDoctorId);
        context.startActivity(starter);
    }
}
