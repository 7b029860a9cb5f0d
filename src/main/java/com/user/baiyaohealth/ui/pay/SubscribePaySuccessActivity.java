/*
 * Shows the result of booking a consultation, paid or free, with its sequence number and time, and
 * offers three ways on. Later-on and exit, like system back, finish each activity on the app's
 * stack except MainActivity, and later-on then opens the reservation list. The improve button
 * opens the inquiry sheet for the stored inquiry, doctor and member ids on top of this screen. The
 * two starters differ only in the isFree flag, which picks the title.
 */
package com.user.baiyaohealth.ui.pay;

import android.app.Activity;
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
import com.user.baiyaohealth.ui.appointment.InquirySheetActivity;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;

public class SubscribePaySuccessActivity extends BaseTitleBarActivity {

    @BindView(R.id.btn_later_on)
    TextView mBtnLaterOn;
    @BindView(R.id.btn_improve)
    TextView mBtnImprove;
    @BindView(R.id.tv_interrogation_number)
    TextView tv_InterrogationNumber;
    @BindView(R.id.tv_interrogation_time)
    TextView tv_InterrogationTime;

    /**
     * Read from the intent in initView and kept for the inquiry sheet button.
     */
    private String inquiryId, doctorId, memberId;

    public static void start(Activity activity, String date, String sequenceNumber, String inquiryId, String doctorId, String memberId) {
        Intent intent = new Intent(activity, SubscribePaySuccessActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("sequenceNumber", sequenceNumber);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("memberId", memberId);
        activity.startActivity(intent);
    }

    /**
     * Same extras as start plus isFree; start leaves it out, which initView reads as false.
     */
    public static void startFree(Activity activity, String date, String sequenceNumber, String inquiryId, String doctorId, String memberId, boolean isFree) {
        Intent intent = new Intent(activity, SubscribePaySuccessActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("sequenceNumber", sequenceNumber);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("isFree", isFree);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setBackVisible(true);

        String date = getIntent().getStringExtra("date");
        String sequenceNumber = getIntent().getStringExtra("sequenceNumber");
        inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");
        memberId = getIntent().getStringExtra("memberId");
        boolean isFree = getIntent().getBooleanExtra("isFree", false);


        if (isFree) {

            setTitleText("预约结果");
        } else {

            setTitleText("支付结果");
        }

        setBackVisible(true);

        tv_InterrogationNumber.setText("问诊编号: " + sequenceNumber);
        // An empty or missing date leaves the time view as the layout defines it.
        if (!TextUtils.isEmpty(date)) {
            tv_InterrogationTime.setText("问诊时间: " + date);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    public void onBackPressed() {
        finishOtherActivities();
    }

    @OnClick({R.id.btn_later_on, R.id.btn_improve, R.id.exit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_later_on:
                openReservationList();

                break;

            case R.id.btn_improve:
                // This screen stays open underneath, and the trailing 1 is passed through
                // unchanged.
                InquirySheetActivity.start(this, inquiryId, doctorId, memberId, 1);
                break;

            case R.id.exit_btn:
                finishOtherActivities();
                break;
            default:
                break;
        }
    }


    // Closes every activity except MainActivity, then opens the reservation list.
    private void openReservationList() {
        for (Activity a : AppContext.getInstance().getActivityStack()) {
            if (a instanceof MainActivity) {

            } else {
                a.finish();
            }
        }
        MyReservationListNewActivity.start(this, 1);
    }

    // Finishes every open activity except MainActivity.
    private void finishOtherActivities() {
        // MainActivity instances are skipped, and every other activity on the stack, this one
        // included, is finished.
        for (Activity a : AppContext.getInstance().getActivityStack()) {
            if (a instanceof MainActivity) {

            } else {
                a.finish();
            }
        }
    }
}
