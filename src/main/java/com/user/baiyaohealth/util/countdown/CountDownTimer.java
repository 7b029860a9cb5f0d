package com.user.baiyaohealth.util.countdown;

/**
 * The name some screens use for CountDownHelper.
 */
public class CountDownTimer extends CountDownHelper {
}
