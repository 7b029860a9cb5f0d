/*
 * Opens the default camera into one static slot shared by all callers, returning null when the
 * open throws; getCamera only returns that last result.
 */
package com.user.baiyaohealth.widget.camera;

import android.hardware.Camera;

public class CameraHolder {
    private static Camera camera;

    public static Camera getCamera() {
        return camera;
    }

    public static Camera openCamera() {
        camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {

        }
        return camera;
    }
}
