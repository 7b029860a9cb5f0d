package com.user.baiyaohealth.tim.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One user's video slot of the call screen (stands in for TUIKit's TRTC video layout): a
 * TXCloudVideoView filling the frame.
 */
public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;

    TRTCVideoLayout(Context context) {
        super(context);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }
}
