/*
 * Shows the family-doctor signing notice in a scrollable text view with an agree checkbox and a
 * next button, then records the user's choice and moves to the main screen. The agreed flag is the
 * only state: initData draws the views from it, the toggle view flips it, and the next button
 * saves it under AgreeDoctorProtocol.
 */
package com.user.baiyaohealth.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.SpHelper;

public class SignDoctorProtocolActivity extends BaseTitleBarActivity{

    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Starts true, so the screen opens with agreement ticked and the next button enabled.
     */
    private boolean agreed = true;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_doctor_protocol_activity;
    }

    /**
     * Keeps the checkbox image and the next button in step with agreed; when agreed is false the
     * button is greyed and disabled, so it takes no clicks.
     */
    private void updateAgreeViews() {
        if(agreed){
            iv_agree.setImageDrawable(getResources().getDrawable(R.drawable.selected_bg));
            tv_next.setBackground(getResources().getDrawable(R.drawable.blue_bg_radius_25));
            tv_next.setEnabled(true);
        }else{
            iv_agree.setImageDrawable(getResources().getDrawable(R.drawable.sure_empty));
            tv_next.setBackground(getResources().getDrawable(R.drawable.gray_bg_radius_25));
            tv_next.setEnabled(false);
        }
    }

    public static void start(Activity activity){ //签订家庭医生
        Intent intent = new Intent();
        intent.setClass(activity, SignDoctorProtocolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("签订家庭医生须知");
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        updateAgreeViews();
    }

    /**
     * The numeric id is the agreement toggle; both ids must also be wired in the binding class,
     * which forwards clicks to this method.
     */
    @OnClick({R.id.tv_next, 2131296858})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next: {
                if(agreed){
                    SpHelper.put(getApplicationContext(),"AgreeDoctorProtocol",true);
                }else{
                    SpHelper.put(getApplicationContext(),"AgreeDoctorProtocol",false);
                }
                // 进入首页
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            }
            case 2131296858: {
                // Each tap inverts the choice, for example true to false, and redraws so the
                // button's enabled state follows it.
                agreed = !agreed;
                updateAgreeViews();
                break;
            }
        }
    }
}
