package com.user.baiyaohealth.tim.ui;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The call screen's video area (stands in for TUIKit's TRTC video layout manager): one
 * TRTCVideoLayout per user, side by side.
 */
public class TRTCVideoLayoutManager extends LinearLayout {
    private final Map<String, TRTCVideoLayout> layouts = new HashMap<>();

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    /** The user's slot, or null when none was allocated. */
    public TRTCVideoLayout findCloudViewView(String userId) {
        return layouts.get(userId);
    }

    /** The user's slot, added when the user has none yet. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout == null) {
            layout = new TRTCVideoLayout(getContext());
            layouts.put(userId, layout);
            addView(layout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return layout;
    }
}
