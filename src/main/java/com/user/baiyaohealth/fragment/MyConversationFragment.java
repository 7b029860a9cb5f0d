/*
 * Manages the action bar under a chat with a doctor, driven by the "#"-suffixed status code in
 * targetId. On each resume, a code of "2" starts a timer that fetches the user's IM status at once
 * and then every minute. Follow and record status in each reply choose whether llReview,
 * llEndInquiry and llEvaluate are shown, and showStatusLayout sets the chat frame's bottom margin
 * to match. Any other code shows llReview and llEndInquiry hidden with zero margin. Polling is
 * cancelled on stop and on destroy. Clicks open patient selection or the service evaluation
 * screen.
 */
package com.user.baiyaohealth.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserImStatusBean;
import com.user.baiyaohealth.rongcloud.ConversationActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.doctor.ServiceEvaluateActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MyConversationFragment extends BaseFragment {

    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_book_review)
    TextView tvBookReview;
    @BindView(R.id.ll_review)
    RelativeLayout llReview;
    @BindView(R.id.ll_end_inquiry)
    RelativeLayout llEndInquiry;
    @BindView(R.id.ll_evaluate)
    RelativeLayout llEvaluate;
    /**
     * Chat target id from the arguments; when it contains "#", the part after it is the status
     * code read by refreshStatus.
     */
    private String targetId;
    /**
     * Refreshed from every status reply; the evaluate click does nothing while it is still empty.
     */
    private String visitNo = "";
    /**
     * Timer and task are created together in startPolling and cleared together in cancelPolling,
     * so at most one schedule is live.
     */
    private Timer pollTimer;
    private TimerTask pollTask;
    private String doctorName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.wechatGray) //设置NavigationBar颜色
                .navigationBarDarkIcon(true) //设置图标深色
                .init(); //必须调用方可应用以上所配置的参数


    }

    /**
     * The target id travels in the argument bundle so initView can read it back after the fragment
     * is recreated.
     */
    public static MyConversationFragment newInstance(String targetId) {
        MyConversationFragment fragment = new MyConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        showNativeLoading();
        // Requires arguments, which newInstance always supplies.
        targetId = getArguments().getString("targetId");
        // Asks for storage write permission with request code 1 when it has not been granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer before super keeps the task from firing a request after the fragment
        // is gone.
        cancelPolling();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is re-read on every resume, and each start of polling cancels the earlier timer,
        // so a resume without a stop (a screen over the chat) leaves one timer.
        refreshStatus();
    }

    @Override
    public void onStop() {
        cancelPolling();
        super.onStop();
    }

    /**
     * Can be called when nothing is scheduled: each field is checked and then nulled, so repeated
     * calls are harmless.
     */
    private void cancelPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }

        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    /**
     * Cancels any previous schedule first, so repeated resumes never stack timers.
     */
    private void startPolling() {
        cancelPolling();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread and only starts the request; the view changes
                // happen in the callback.
                HealthApi2.getUserImStatus(targetId, new TokenCallback<MyResponse<UserImStatusBean>>() {
                    @Override
                    public void onError(Response<MyResponse<UserImStatusBean>> response) {
                        super.onError(response);
                        hideNativeLoading();
                        // On error the bar falls back to llReview shown, llEndInquiry hidden and
                        // llEvaluate hidden, because the evaluate state is empty.
                        showStatusLayout(true, false, "");
                    }

                    @Override
                    public void onFinish() {
                        hideNativeLoading();
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<UserImStatusBean>> response) {
                        UserImStatusBean data = response.body().data;
                        String followStatus = data.getFollowStatus();
                        String memberId = data.getMemberId();
                        // Only a ConversationActivity host has its case list refreshed with the
                        // member id.
                        if (getActivity() instanceof ConversationActivity) {
                            ((ConversationActivity) getActivity()).refreshCaseList(memberId);
                        }
                        String isAlreadyEvaluation = data.getIsAlreadyEvaluation();
                        visitNo = data.getVisitNo();


                        // A follow status of "1" hides llReview and llEndInquiry with zero margin
                        // and leaves llEvaluate as it was. Any other value, or an empty one, is
                        // decided by the record status.
                        if (!TextUtils.isEmpty(followStatus)) {
                            if ("1".equals(followStatus)) {
                                setBottomLayout(false, false, "");
                            } else {
                                handleRecordStatus(data.getRecordStatus(), isAlreadyEvaluation);
                            }
                        } else {
                            handleRecordStatus(data.getRecordStatus(), isAlreadyEvaluation);
                        }
                    }
                });
            }
        };
        pollTimer = new Timer();
        // Delay 0 runs the first check at once; the period 1 * 60 * 1000 ms repeats it every 60
        // seconds.
        pollTimer.schedule(pollTask, 0, 1 * 60 * 1000);
    }

    private void refreshStatus() {
        // Given "abc#2", the split yields ["abc", "2"] and polling starts; "abc#3", or an id with
        // no "#", shows the bar with everything hidden and zero margin.
        if (targetId.contains("#")) {
            String id[] = targetId.split("#");
            String statusCode = id[1];
            if (statusCode != null) {
                if (statusCode.equals("2")) {
                    startPolling();
                } else {
                    hideNativeLoading();
                    showStatusLayout(false, false, "");
                }
            }
        } else {
            hideNativeLoading();
            showStatusLayout(false, false, "");
        }
    }

    /**
     * Maps record status to the bar. Empty or any unknown value shows llReview. "2" shows neither
     * llReview nor llEndInquiry and then forces llEvaluate hidden, whatever the evaluate state.
     * "3" shows llEndInquiry. The loading view is hidden 300 ms later.
     */
    private void handleRecordStatus(String recordStatus, String isAlreadyEvaluation) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideNativeLoading();
            }
        }, 300);
        if (TextUtils.isEmpty(recordStatus)) {
            showStatusLayout(true, false, isAlreadyEvaluation);
        } else if (recordStatus.equals("2")) {
            showStatusLayout(false, false, isAlreadyEvaluation);
            llEvaluate.setVisibility(View.GONE);
        } else if (recordStatus.equals("3")) {
            showStatusLayout(false, true, isAlreadyEvaluation);
        } else {
            showStatusLayout(true, false, isAlreadyEvaluation);
        }

    }

    /**
     * The end-inquiry click is routed here too, but no case matches its id, so it has no effect.
     */
    @OnClick({R.id.tv_book, R.id.ll_review, R.id.ll_evaluate, R.id.ll_end_inquiry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_review:
                SelectPatientActivity.startForDoctor(getActivity(), targetId);
                break;
            case R.id.tv_book:
                // Records analytics event A030101 with the doctor name before opening patient
                // selection, as the review click does.
                AnalyticsUtil.onEvent("A030101", "doctor_name", doctorName);
                SelectPatientActivity.startForDoctor(getActivity(), targetId);
                break;
            case R.id.ll_evaluate:
                if (!TextUtils.isEmpty(visitNo)) {
                    ServiceEvaluateActivity.start(getActivity(), visitNo);
                }
                break;
        }
    }

    /**
     * @param showServiceFeedback 是否显示服务反馈
     * @param showReview          是否显示预约复诊
     * @param evaluateState       显示服务评价：未评价、已评价0未评价 1已评价
     */
    public void showStatusLayout(boolean showServiceFeedback, boolean showReview, String evaluateState) {
        // The first flag shows llReview and the second shows llEndInquiry. The margin is 25 dp
        // when the first is set, 14 dp when only the second is, and 0 otherwise. An evaluate state
        // of "0" shows llEvaluate, and any other value, including empty, hides it.
        llReview.setVisibility(showServiceFeedback ? View.VISIBLE : View.GONE);
        llEndInquiry.setVisibility(showReview ? View.VISIBLE : View.GONE);
        // The cast needs framelayout to sit inside a RelativeLayout; the margin change takes
        // effect only when the params are set back.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) framelayout.getLayoutParams();
        if (showServiceFeedback) {
            lp.bottomMargin = DensityUtil.dp2px(getActivity(), 25);
        } else if (showReview) {
            lp.bottomMargin = DensityUtil.dp2px(getActivity(), 14);
        } else {
            lp.bottomMargin = 0;
        }
        framelayout.setLayoutParams(lp);

        if (!TextUtils.isEmpty(evaluateState)) {
            switch (evaluateState) {
                case "0":
                    llEvaluate.setVisibility(View.VISIBLE);
                    break;
                case "1":
                default:
                    llEvaluate.setVisibility(View.GONE);
                    break;
            }
        } else {
            llEvaluate.setVisibility(View.GONE);
        }

    }

    /**
     * Same visibility and margin rules as showStatusLayout, but llEvaluate is left untouched.
     */
    public void setBottomLayout(boolean showServiceFeedback, boolean showReview, String evaluateState) {
        llReview.setVisibility(showServiceFeedback ? View.VISIBLE : View.GONE);
        llEndInquiry.setVisibility(showReview ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) framelayout.getLayoutParams();
        if (showServiceFeedback) {
            lp.bottomMargin = DensityUtil.dp2px(getActivity(), 25);
        } else if (showReview) {
            lp.bottomMargin = DensityUtil.dp2px(getActivity(), 14);
        } else {
            lp.bottomMargin = 0;
        }
        framelayout.setLayoutParams(lp);
    }
}
