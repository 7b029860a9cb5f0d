/*
 * Takes a photo through an external camera app. initView requests the camera permission, and a
 * full grant leads to requestCamera. It writes the image to a new file in the public Pictures
 * directory, shared with the camera app through a FileProvider URI. The activity finishes on
 * refusal, when the camera returns OK, or when it is cancelled with no data.
 */
package com.user.baiyaohealth.ui.other;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.base.BaseTitleBarActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

/**
 * 拍照
 */
public class IMTakePhotoActivity extends BaseTitleBarActivity {

    @Override
    protected int getContentLayoutId() {
        return com.user.baiyaohealth.R.layout.activity_singlefragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // XXPermissions reports the outcome through the callback. Only a grant covering every
        // requested permission opens the camera.
        XXPermissions permissionRequest = XXPermissions.with(this);
        permissionRequest.permission(Manifest.permission.CAMERA);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    requestCamera();
                } else {
                    finish();
                    showToast("\u62cd\u7167\u529f\u80fd\u9700\u8981\u4f7f\u7528\u76f8\u673a\u6743\u9650");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                finish();
                showToast("\u62cd\u7167\u529f\u80fd\u9700\u8981\u4f7f\u7528\u76f8\u673a\u6743\u9650");
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void requestCamera() {
        // Creates the Pictures directory if needed. The result of mkdirs is not checked.
        File newDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
        // The current time in milliseconds gives each capture its own .jpg name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(newDir, fileName);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Only activities matching MATCH_DEFAULT_ONLY count. If none exist, a resource message is
        // shown and the activity stays open.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList.size() > 0) {
            Uri contentUri = null;
            try {
                // The authority is the package name plus a string resource suffix. Any failure is
                // rethrown as a RuntimeException, which ends the app.
                contentUri = FileProvider.getUriForFile(IMTakePhotoActivity.this, getPackageName() + getString(R.string.rc_authorities_fileprovider), file);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Please check IMKit Manifest FileProvider config.");
            }
            // Every resolved camera package gets read and write access to the URI, whichever one
            // the user picks.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // EXTRA_OUTPUT tells the camera app to write the image to the FileProvider URI rather
            // than returning it in the result.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            startActivityForResult(intent, 1);
        } else {
            showToast(getResources().getString(R.string.rc_voip_cpu_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel with no data finishes the activity. A cancel that carries data does not match
        // either branch, so the activity stays open.
        if (data == null && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        // Only request code 1 with RESULT_OK finishes here, matching the code used in
        // startActivityForResult.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
