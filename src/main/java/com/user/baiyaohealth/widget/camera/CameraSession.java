package com.user.baiyaohealth.widget.camera;

import android.hardware.Camera;

/**
 * The preview session of an opened camera. CameraPreview stops and releases the camera itself;
 * release() then drops the session's hold on it.
 */
public class CameraSession {
    private Camera camera;

    public CameraSession(Camera camera) {
        this.camera = camera;
    }

    public void release() {
        camera = null;
    }
}
