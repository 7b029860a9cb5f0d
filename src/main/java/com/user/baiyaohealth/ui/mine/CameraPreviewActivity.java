/*
 * Builds the screen in code: a CameraPreview under a corner-frame overlay, a hint and a shutter
 * label. Shake listening runs only between onResume and onPause. A shutter tap takes one JPEG at a
 * time, and the callback restarts the preview. recognize then writes the bytes to the image
 * directory and sends them to the ID-card OCR request as unwrapped Base64. On success it passes
 * the returned user info to ScanCallBackActivity and closes.
 */
package com.user.baiyaohealth.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.camera.CameraCornerView;
import com.user.baiyaohealth.widget.camera.CameraPreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview behind an ID-card frame; a shake refocuses. The shutter saves the picture as
 * ConfigStore.imageDir + "img.jpg", sends it to OCR and opens ScanCallBackActivity with what the
 * server read.
 */
public class CameraPreviewActivity extends AppCompatActivity {
    private CameraPreview preview;
    /**
     * Set while a picture is being taken, so a second tap before the JPEG callback does nothing.
     */
    private boolean capturing;

    public static void start4(Context context) {
        context.startActivity(new Intent(context, CameraPreviewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        FrameLayout root = new FrameLayout(this);
        preview = new CameraPreview(this);
        root.addView(preview);
        root.addView(new CameraCornerView(this));
        TextView hint = new TextView(this);
        hint.setText("请将身份证人像面放入框内");
        hint.setTextColor(Color.WHITE);
        hint.setPadding(0, 120, 0, 0);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        TextView shutter = new TextView(this);
        shutter.setText("拍照");
        shutter.setTextSize(18);
        shutter.setTextColor(Color.WHITE);
        shutter.setPadding(60, 30, 60, 90);
        shutter.setOnClickListener(v -> takePicture());
        root.addView(shutter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on resume so a capture cut short by leaving the screen cannot keep the shutter
        // blocked.
        capturing = false;
        preview.startShakeListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped in onPause so shakes are not watched while the screen is hidden.
        preview.stopShakeListening();
    }

    private void takePicture() {
        Camera camera = preview.getCamera();
        // When the preview has no camera, a toast tells the user and nothing is taken.
        if (camera == null) {
            ToastUtils.showMessage("相机不可用");
            return;
        }
        if (capturing) {
            return;
        }
        capturing = true;
        // The shutter and raw callbacks are null, so only the compressed JPEG bytes arrive here.
        camera.takePicture(null, null, (data, c) -> {
            // The preview stops after a picture; it restarts so a failed read can be retried.
            c.startPreview();
            capturing = false;
            recognize(data);
        });
    }

    private void recognize(byte[] jpeg) {
        File dir = new File(ConfigStore.imageDir);
        // The mkdirs result is not checked. A directory that could not be made shows up as the
        // IOException below.
        dir.mkdirs();
        // Every capture overwrites the same img.jpg. try-with-resources closes the stream even
        // when the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "img.jpg"))) {
            out.write(jpeg);
        } catch (IOException e) {
            ToastUtils.showMessage("图片保存失败");
            return;
        }
        // The in-memory bytes are sent, so the OCR request does not depend on reading the saved
        // file back. NO_WRAP keeps the Base64 text on one line.
        HealthApi2.recognizeIdCardOcr(Base64.encodeToString(jpeg, Base64.NO_WRAP),
                new TokenCallback<MyResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                        // Finishing after the result screen opens takes the camera screen off the
                        // back stack.
                        ScanCallBackActivity.start(CameraPreviewActivity.this, response.body().data);
                        finish();
                    }
                });
    }
}
