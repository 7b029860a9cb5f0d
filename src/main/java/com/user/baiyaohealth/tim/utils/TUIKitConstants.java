package com.user.baiyaohealth.tim.utils;

/**
 * Constants shared with the call signalling.
 */
public class TUIKitConstants {
    /** Version of the call-signalling protocol this app speaks. */
    public static final int version = 1;
}
