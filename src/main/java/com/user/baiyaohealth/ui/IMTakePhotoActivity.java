package com.user.baiyaohealth.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;

import com.c.a.b;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

import io.a.d.d;
import io.rong.imkit.plugin.image.PictureSelectorActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IMTakePhotoActivity extends BaseTitleBarActivity {

    /**
     * Set in takePhoto before the capture starts. onActivityResult builds a result only when this
     * is non-null, and it reads the file path from it.
     */
    private Uri photoUri;

    @Override
    protected void initView() {
        b permissions = new b(this);
        permissions.b(new String[]{Manifest.permission.CAMERA})
                .a(new d<Boolean>() {
                    @Override
                    public void a(Boolean hasPermission) {
                        if (hasPermission) {
                            takePhoto();
                        } else {
                            // When the permission is refused, the screen closes with a toast and
                            // sets no result, so the caller receives no picture.
                            finish();
                            showToast("拍照功能需要使用相机权限");
                        }
                    }
                });
    }

    @SuppressLint("WrongConstant")
    private void takePhoto() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current time in milliseconds names the file, so successive captures get distinct
        // names.
        String curTime = System.currentTimeMillis() + ".jpg";
        File photoFile = new File(dir, curTime);
        photoUri = Uri.fromFile(photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> acts = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // When no activity can handle the capture intent, a toast is shown and no capture is
        // started.
        if (acts.size() <= 0) {
            showToast(getResources().getString(R.string.rc_voip_cpu_error));
        } else {
            Uri photoOutputUri;
            try {
                // The authority is the package name followed by a string resource suffix, and it
                // must match the FileProvider declared in the manifest. Otherwise getUriForFile
                // fails, and the catch turns that into a RuntimeException.
                photoOutputUri = FileProvider.getUriForFile(this, getPackageName() + getString(R.string.rc_authorities_fileprovider), photoFile);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Please check IMKit Manifest FileProvider config.");
            }
            for (ResolveInfo resolveInfo : acts) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Every resolving package gets both read and write access, so whichever camera app
                // handles the intent can write the image into photoFile.
                grantUriPermission(packageName, photoOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                grantUriPermission(packageName, photoOutputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
            startActivityForResult(intent, 1);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture with no data closes the screen without setting a result.
        if (data == null && resultCode == 0) {
            finish();
            return;
        }
        // Request code 0 with RESULT_OK also just closes the screen; this activity starts its own
        // capture only with code 1.
        if (requestCode == 0 && resultCode == -1) {
            finish();
            return;
        }

        if (requestCode == 1 && photoUri != null) {
            // The shared holder list is replaced with an empty one before the result is built.
            PictureSelectorActivity.PicItemHolder.itemList = new ArrayList<>();
            Intent intent;
            intent = new Intent();
            ArrayList<Uri> list = new ArrayList<>();
            PictureSelectorActivity.PicItem picItem = new PictureSelectorActivity.PicItem();
            try {
                // PicItem.uri is not publicly writable, so it is set via reflection
                Field uri = PictureSelectorActivity.PicItem.class.getDeclaredField("uri");
                uri.setAccessible(true);
                uri.set(picItem, photoUri.getPath());
                list.add(Uri.parse("file://" + (String) uri.get(picItem)));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            intent.putExtra("sendOrigin", false);
            intent.putExtra("android.intent.extra.RETURN_RESULT", list);
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_takephoto;
    }
}
