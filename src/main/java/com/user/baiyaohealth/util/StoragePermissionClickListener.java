package com.user.baiyaohealth.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.progressbar.LineProgress;

import java.util.List;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

// 申请存储权限，获得后显示下载进度
class StoragePermissionClickListener implements View.OnClickListener {
    final Context context;
    final boolean flag;
    final RelativeLayout rlDialogUpdata;
    final Button btnConfirm;
    final DialogUtils.OnLineProgressListener listener;
    final LinearLayout llDialogUpdata;
    final LineProgress progressBar;
    final View viewDialogUpdataLine;
    final TextView tvContent;

    /**
     * Holds the update dialog's views so the callback can switch them to the progress state. z is
     * the forced-update flag from showProgressDialog.
     */
    StoragePermissionClickListener(DialogUtils dialogUtils, Context context, LineProgress lineProgress, TextView textView, DialogUtils.OnLineProgressListener onLineProgressListener, boolean z, LinearLayout linearLayout, View view, RelativeLayout relativeLayout, Button button) {
        this.context = context;
        this.progressBar = lineProgress;
        this.tvContent = textView;
        this.listener = onLineProgressListener;
        this.flag = z;
        this.llDialogUpdata = linearLayout;
        this.viewDialogUpdataLine = view;
        this.rlDialogUpdata = relativeLayout;
        this.btnConfirm = button;
    }

    @Override
    public void onClick(View view) {
        XXPermissions permissions = XXPermissions.with(this.context);
        permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                // A true z switches the dialog to progress: the bar is shown, the message hidden,
                // and the bar handed to the listener. Anything else only shows a toast and leaves
                // the dialog as it was.
                if (z) {
                    StoragePermissionClickListener.this.progressBar.setVisibility(View.VISIBLE);
                    StoragePermissionClickListener.this.tvContent.setVisibility(View.GONE);
                    StoragePermissionClickListener storagePermissionClickListener = StoragePermissionClickListener.this;
                    storagePermissionClickListener.listener.onProgressTrack(storagePermissionClickListener.progressBar);
                    // Forced mode removes the button row and pins the container to 230 dp.
                    // Otherwise the confirm button stays visible but cannot be clicked.
                    if (StoragePermissionClickListener.this.flag) {
                        StoragePermissionClickListener.this.llDialogUpdata.setVisibility(View.GONE);
                        StoragePermissionClickListener.this.viewDialogUpdataLine.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StoragePermissionClickListener.this.rlDialogUpdata.getLayoutParams();
                        layoutParams.height = DensityUtil.dp2px(StoragePermissionClickListener.this.context, 230.0f);
                        StoragePermissionClickListener.this.rlDialogUpdata.setLayoutParams(layoutParams);     //动态设置RelativeLayout高度
                    } else {
                        StoragePermissionClickListener.this.btnConfirm.setClickable(false);
                        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                        StoragePermissionClickListener.this.btnConfirm.setTextColor(-1);
                        StoragePermissionClickListener.this.btnConfirm.setBackgroundResource(R.drawable.app_update_btn_gray_bg);
                    }
                    return;
                }
                ToastUtils.showMessage("需要对应权限");
            }
        });
    }
}
