// Stand-in for TRTC/LiteAV's com.tencent.liteav.renderer.TXCGLSurfaceView (the served LiteAV SDK is Android-native):
// a GLSurfaceView with no renderer; no video is drawn.
package com.tencent.liteav.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class TXCGLSurfaceView extends GLSurfaceView {
    public TXCGLSurfaceView(Context context) {
        super(context);
    }
}
