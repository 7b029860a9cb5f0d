/*
 * Shows the about screen. initData logs an analytics event and puts "v" plus the version name into
 * the version label, and initView sets the title. onViewClicked sends the three clickable rows
 * either to the protocol screen, with type 0 or 1, or to a WeChat mini program launch. The layout
 * and setup hooks are driven by BaseTitleBarActivity through getLayoutId, initData and initView.
 */
package com.user.baiyaohealth.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DateFormatUtil;

/**
 * 关于我们 -- 设置
 */
public class AboutUsActivity extends BaseTitleBarActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;

    /**
     * The intent carries no extras, so the screen needs no input from its caller.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Creates a new IWXAPI with ConfigStore.appId on each click and sends the launch request; the
     * return value of sendReq is not checked.
     */
    private void launchMiniProgram() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigStore.appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        req.miniprogramType = 0;//0：正式版   1：内部版 2：体验版

        api.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        AnalyticsUtil.onEvent("A1001");

        String[] version = DateFormatUtil.getVersionInfo(this);
        // Element 1 of the array from getVersionInfo is taken as the version name, so that array
        // must hold at least two entries; a name of 1.2.0 shows as v1.2.0.
        String versionName = version[1];
        tvVersionNum.setText("v" + versionName);
    }

    @Override
    protected void initView() {
        setTitleText("关于我们");
    }

    /**
     * The third id is a raw resource id with no R constant; it opens the protocol screen with type
     * 1, while ll_protocol uses type 0. Any other id matches no case and does nothing.
     */
    @OnClick({R.id.ll_protocol, R.id.ll_wechat, 2131296967})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_protocol:
                UserProtocolActivity.start(this, 0);
                break;
            case R.id.ll_wechat:
                launchMiniProgram();
                break;
            case 2131296967:
                UserProtocolActivity.start(this, 1);
                break;
        }
    }
}
