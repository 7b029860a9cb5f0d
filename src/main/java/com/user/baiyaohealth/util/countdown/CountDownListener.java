package com.user.baiyaohealth.util.countdown;

/**
 * Callbacks of CountDownHelper. The helper calls onTick and onFinish; the other spellings the
 * screens implement are reached through these defaults, so each implementer overrides one of each.
 */
public interface CountDownListener {
    default void onTick(long millisUntilFinished) {
        onCountdownTick(millisUntilFinished);
    }

    default void onCountdownTick(long millisUntilFinished) {
        onCountDownTick(millisUntilFinished);
    }

    default void onCountDownTick(long millisUntilFinished) {
    }

    default void onFinish() {
        onCountdownFinish();
    }

    default void onCountdownFinish() {
        onCountDownFinish();
    }

    default void onCountDownFinish() {
    }
}
