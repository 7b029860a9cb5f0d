package com.user.baiyaohealth.util.timer;

import com.user.baiyaohealth.util.countdown.CountDownListener;

/**
 * The name some screens use for CountDownListener.
 */
public interface CountdownListener extends CountDownListener {
}
