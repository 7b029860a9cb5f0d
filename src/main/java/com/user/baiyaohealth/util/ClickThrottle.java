package com.user.baiyaohealth.util;

import android.os.SystemClock;

/**
 * Drops taps that come too soon after the previous accepted one.
 */
public class ClickThrottle {
    private static final ClickThrottle instance = new ClickThrottle();
    private long lastFastClick;
    private long lastRepeatClick;

    public static ClickThrottle getInstance() {
        return instance;
    }

    /**
     * True when the previous accepted tap was less than 0.5 s ago.
     */
    public synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastFastClick != 0 && now - lastFastClick < 500) {
            return true;
        }
        lastFastClick = now;
        return false;
    }

    /**
     * True when the previous accepted tap was less than 1 s ago, so a submit runs once.
     */
    public synchronized boolean isRepeatClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastRepeatClick != 0 && now - lastRepeatClick < 1000) {
            return true;
        }
        lastRepeatClick = now;
        return false;
    }
}
