// Stand-in for TRTC/LiteAV's com.tencent.rtmp.ui.TXCloudVideoView (the served LiteAV SDK is Android-native): a
// FrameLayout whose children are the video views added to it, a TXCGLSurfaceView or a TextureView; no video is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import com.tencent.liteav.renderer.TXCGLSurfaceView;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXCGLSurfaceView getGLSurfaceView() {
        return (TXCGLSurfaceView) child(TXCGLSurfaceView.class);
    }

    public TextureView getVideoView() {
        return (TextureView) child(TextureView.class);
    }

    public void removeVideoView() {
        removeAllViews();
    }

    public void addVideoView(TXCGLSurfaceView view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addVideoView(TextureView view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View child(Class<? extends View> type) {
        for (int i = 0; i < getChildCount(); i++) {
            if (type.isInstance(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
