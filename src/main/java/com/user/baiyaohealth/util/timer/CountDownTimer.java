package com.user.baiyaohealth.util.timer;

import com.user.baiyaohealth.util.countdown.CountDownHelper;

/**
 * The name some screens use for CountDownHelper.
 */
public class CountDownTimer extends CountDownHelper {
}
