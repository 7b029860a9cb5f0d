/*
 * Wraps QLog so every log call prefixes its tag with "TUIKit-". For example, tag "Chat" is logged
 * as "TUIKit-Chat". Each level forwards straight to the matching QLog method.
 */
package com.user.baiyaohealth.tim.utils;

import com.tencent.imsdk.log.QLog;

public class TUIKitLog extends QLog {

    private static final String PRE = "TUIKit-";

    public static void d(String tag, String msg) {
        QLog.d(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        QLog.e(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        QLog.i(mixTag(tag), msg);
    }

    private static String mixTag(String tag){
        return PRE + tag;
    }

    public static void v(String tag, String msg) {
        QLog.v(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        QLog.w(mixTag(tag), msg);
    }

    /**
     * The throwable itself is not passed on; only its message is appended directly to msg, with no
     * separator.
     */
    public static void w(String tag, String msg, Throwable tr) {
        QLog.w(mixTag(tag),msg + tr.getMessage());
    }
}
