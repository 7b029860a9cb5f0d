/*
 * Screen that offers an ID-card scan. Tapping the inner background image asks for
 * storage-management and camera permissions. Only when all are granted does it show a photo tip
 * dialog, whose confirm button opens CameraPreviewActivity through start4 and closes this screen.
 * Tapping tv_hand just closes the screen. Views and clicks come in through the annotated binding.
 */
package com.user.baiyaohealth.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.DialogUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class ScanIdCardActivity extends BaseTitleBarActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg_inner)
    ImageView ivBgInner;
    @BindView(R.id.tv_hand)
    TextView tvHand;

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScanIdCardActivity.class);
        mContext.startActivity(intent);
    }
    private void requestCameraPermission() {
        XXPermissions request = XXPermissions.with(this);
        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        request.permission("android.permission.CAMERA");
        request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant shows a toast saying the photo function needs camera permission.
                        if (all) {
                            DialogUtils.getInstance().showPhotoTipDialog(mContext, new DialogUtils.OnConfirmListener() {
                                @Override
                                public void onButtonConfirmClick() {
                                    CameraPreviewActivity.start4(mContext);
                                    // Finishing here removes this screen, so leaving the camera
                                    // preview does not come back to it.
                                    ScanIdCardActivity.this.finish();
                                }
                            });
                        } else {
                            showToast("拍照功能需要使用相机权限");
                        }
                    }
                });

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_id_card;
    }

    @Override
    protected void initView() {
        // The title reads "Scan ID card".
        setTitleText("扫描身份证");
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.iv_bg_inner, R.id.tv_hand})
    public void onViewClicked(View view) {
        // The inner image starts the permission flow, and tv_hand closes the screen; no other id
        // is routed here.
        switch (view.getId()) {
            case R.id.iv_bg_inner:
                requestCameraPermission();
                break;
            case R.id.tv_hand:
                finish();
                break;
        }
    }
}
