package com.user.baiyaohealth.util;

import android.content.Context;
import android.text.TextUtils;

import com.user.baiyaohealth.model.MyResponse;

/**
 * Tells the user why a request the server answered was not done (any code but 1000).
 */
public class ResponseHandler {

    public static void handleResponse(Context context, MyResponse<?> response) {
        String message = response == null ? null : response.msg;
        ToastUtils.show(context, TextUtils.isEmpty(message) ? "操作失败，请稍后重试" : message);
    }
}
