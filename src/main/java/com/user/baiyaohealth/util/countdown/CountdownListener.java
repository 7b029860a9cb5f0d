package com.user.baiyaohealth.util.countdown;

/**
 * The name some screens use for CountDownListener.
 */
public interface CountdownListener extends CountDownListener {
}
