/*
 * A camera preview surface that opens the camera when its surface is created. It sets the
 * orientation and preview size, starts the preview and autofocus, and wraps the camera in a
 * CameraSession. When the surface is destroyed it releases the camera and the session. A shared
 * ShakeDetector can trigger autofocus, and startShakeListening re-adds the surface callback that
 * surfaceDestroyed removes.
 */
package com.user.baiyaohealth.widget.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;  //界面持有者
    private Camera camera;
    private static String TAG = CameraPreview.class.getName();
    private int previewHeight = 0;
    private int previewWidth = 0;
    private CameraSession session;
    private ShakeDetector shakeDetector;

    public CameraPreview(Context context) {
        super(context);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化预览区域
     *
     * @param context
     */
    private void init(Context context) {
        // The callback registered here drives the whole camera lifecycle. The detector is the
        // process-wide singleton, created with the application context.
        holder = getHolder();
        //设置Surface生命周期回调
        holder.addCallback(this);
        //持有屏幕
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        shakeDetector = ShakeDetector.getInstance(context.getApplicationContext());
    }

    /**
     * The preview callback is cleared and the preview stopped before release, and the field is
     * nulled so getCamera and takePhoto see no camera. The session is released after the camera.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        if (session != null) {
            session.release();
            session = null;
        }
    }

    /**
     * Needed after surfaceDestroyed has removed this callback, so that a recreated surface opens
     * the camera again.
     */
    public void addHolderCallback() {
        if (holder != null) {
            holder.addCallback(this);
        }
    }

    /**
     * 自动对焦
     */
    public void takePhoto() {
        // Despite the name, this only starts an autofocus with no callback; failures are logged
        // and ignored.
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (Exception ex) {
                Log.d(TAG, "takePhoto " + ex);
            }
        }
    }

    public void startShakeListening() {
        //开启摇一摇
        addHolderCallback();
        if (shakeDetector != null) {
            // The listener is set after start, on every call, because stop clears it; each shake
            // then runs takePhoto.
            shakeDetector.start();
            shakeDetector.setListener(new ShakeDetector.ShakeListener() {
                @Override
                public void onShake() {
                    takePhoto();
                }
            });
        }
    }

    public void stopShakeListening() {
        if (shakeDetector != null)
            shakeDetector.stop();
    }

    public Camera getCamera() {
        return camera;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always measures as 1080 by 1920 pixels, whatever the parent's measure specs
        // are.
        setMeasuredDimension(1080, 1920);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each new surface opens a fresh camera through CameraHolder, overwriting this field; on a
        // null result nothing else happens.
        camera = CameraHolder.openCamera();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                Camera.Parameters parameters = camera.getParameters();
                // In portrait, both the on-screen preview and the captured image rotation are
                // turned by 90 degrees; in other orientations both are set to 0.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //如果是竖屏
                    camera.setDisplayOrientation(90); //竖屏显示必须
                    parameters.setRotation(90); //竖屏显示必须
                } else {// 如果是横屏
                    camera.setDisplayOrientation(0);
                    parameters.setRotation(0);
                }
                // The first supported size is read only for the log line below; the preview size
                // actually requested is the fixed 1920x1080.
                List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                previewHeight = sizes.get(0).height;
                previewWidth = sizes.get(0).width;
                parameters.setPreviewSize(1920, 1080);
                Log.e(TAG, "onMeasure: " + previewHeight + "===" + previewWidth);
                camera.setParameters(parameters);
                camera.startPreview();
                takePhoto();
                // The session is created only after the preview has started.
                session = new CameraSession(camera);
            } catch (Exception ex) {
                Log.d(TAG, "Error setting camera preview: " + ex.getMessage());
                // Retries the orientation setup and the preview start without setPreviewSize, so a
                // failure from the fixed size can still leave a running preview. If this also
                // throws, the camera is released and the field is cleared.
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        //如果是竖屏
                        camera.setDisplayOrientation(90); //竖屏显示必须
                        parameters.setRotation(90); //竖屏显示必须
                    } else {// 如果是横屏
                        camera.setDisplayOrientation(0);
                        parameters.setRotation(0);
                    }

                    camera.setParameters(parameters);
                    camera.startPreview();
                    takePhoto();
                    session = new CameraSession(camera);
                } catch (Exception e) {
                    ex.printStackTrace();
                    camera.release();
                    CameraPreview.this.camera = null;
                }

            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unregisters first, so a later surface is only handled after addHolderCallback; then
        // frees the camera and the session.
        holder.removeCallback(this);
        releaseCamera();
    }
}
