/*
 * Click handler for the update dialog's buttons. On each click it asks XXPermissions for
 * MANAGE_EXTERNAL_STORAGE, and once all requested permissions are granted it switches the dialog's
 * views from the prompt to the progress bar and passes the bar to the caller's
 * OnLineProgressListener. showProgressDialog builds one instance and attaches it to both update
 * controls, passing in the views this class changes. The forced and normal layouts are adjusted
 * differently after the grant.
 */
package com.user.baiyaohealth.util;

import android.content.Context;
import android.graphics.Color;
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
    /**
     * References to views of a single dialog, set once in the constructor; the handler only
     * changes their visibility, size and style.
     */
    final Context context;
    final boolean forceUpdate;
    final RelativeLayout rlDialogUpdata;
    final Button btnConfirm;
    final DialogUtils.OnLineProgressListener listener;
    final LinearLayout llDialogUpdata;
    final LineProgress progressBar;
    final View viewDialogUpdataLine;
    final TextView tvContent;

    /**
     * Holds the update dialog's views so the callback can switch them to the progress state.
     * forceUpdate is the forced-update flag from showProgressDialog.
     */
    StoragePermissionClickListener(DialogUtils dialogUtils, Context context, LineProgress progressBar, TextView tvContent, DialogUtils.OnLineProgressListener listener, boolean forceUpdate, LinearLayout llDialogUpdata, View viewDialogUpdataLine, RelativeLayout rlDialogUpdata, Button btnConfirm) {
        this.context = context;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.listener = listener;
        this.forceUpdate = forceUpdate;
        this.llDialogUpdata = llDialogUpdata;
        this.viewDialogUpdataLine = viewDialogUpdataLine;
        this.rlDialogUpdata = rlDialogUpdata;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public void onClick(View view) {
        // A new request is built on every click, so a second tap asks again. Only onGranted is
        // overridden below, so this class makes no change when permission is denied.
        XXPermissions permissions = XXPermissions.with(this.context);
        permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean allGranted) {
                // A true allGranted switches the dialog to progress: the bar is shown, the message hidden,
                // and the bar handed to the listener. Anything else only shows a toast and leaves
                // the dialog as it was.
                if (allGranted) {
                    StoragePermissionClickListener.this.progressBar.setVisibility(View.VISIBLE);
                    StoragePermissionClickListener.this.tvContent.setVisibility(View.GONE);
                    StoragePermissionClickListener.this.listener.onProgressTrack(StoragePermissionClickListener.this.progressBar);
                    // Forced: the two-button row and its divider are hidden, and the container
                    // height is set to 230 dp converted by DensityUtil.dp2px. Normal: the single
                    // button stays visible but stops taking clicks and gets white text on the
                    // app_update_btn_gray_bg background.
                    if (StoragePermissionClickListener.this.forceUpdate) {
                        StoragePermissionClickListener.this.llDialogUpdata.setVisibility(View.GONE);
                        StoragePermissionClickListener.this.viewDialogUpdataLine.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StoragePermissionClickListener.this.rlDialogUpdata.getLayoutParams();
                        layoutParams.height = DensityUtil.dp2px(StoragePermissionClickListener.this.context, 230.0f);
                        StoragePermissionClickListener.this.rlDialogUpdata.setLayoutParams(layoutParams);     //动态设置RelativeLayout高度
                    } else {
                        StoragePermissionClickListener.this.btnConfirm.setClickable(false);
                        StoragePermissionClickListener.this.btnConfirm.setTextColor(Color.WHITE);
                        StoragePermissionClickListener.this.btnConfirm.setBackgroundResource(R.drawable.app_update_btn_gray_bg);
                    }
                    return;
                }
                ToastUtils.showMessage("需要对应权限");
            }
        });
    }
}
