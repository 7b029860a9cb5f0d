/*
 * Converts responses and handles errors as JsonCallback does, but instead of a content type it
 * attaches a stored login token header to each request. onStart reads the token from AppContext's
 * in-memory values first and falls back to SpHelper storage. A token found in memory is also
 * written to storage, keeping the stored copy equal to the latest in-memory value. Conversion
 * delegates to ResponseConverter, and onError maps its IllegalStateException codes to a login
 * redirect, a log line or a toast.
 */
package com.user.baiyaohealth.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;

import okhttp3.Response;

public abstract class TokenCallback<T> extends BaseCallback<T> {
    private String TAG = getClass().getSimpleName();
    private Type type;
    private Class<T> clazz;

    public TokenCallback() {
        super();

    }

    public TokenCallback(Type type) {
        super();
        this.type = type;
    }

    public TokenCallback(Class<T> clazz) {
        super();
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null)
                type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            else {
                // A Class goes straight to ResponseConverter's class-based reader.
                ResponseConverter<T> converter = new ResponseConverter<>(clazz);
                return converter.convertResponse(response);
            }
        }
        ResponseConverter<T> converter = new ResponseConverter<>(type);
        return converter.convertResponse(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        Throwable throwable = response.getException();
        String resposneCode=throwable.getMessage();
        // When there is no cause, the generic network text is used instead.
        String errorMessage=throwable.getCause() == null ? "网络不给力，请稍后重试！" : throwable.getCause().getMessage();
        if (throwable instanceof JsonSyntaxException) {
            //Json异常
            throwable.printStackTrace();
        } else if (throwable instanceof SocketException) {
            //网络异常
            throwable.printStackTrace();
        } else if (throwable instanceof IllegalStateException) {
            if("4000".equals(resposneCode)){
                //自动退出登录
                Intent intent = new Intent();
                // The new-task flag is needed because the activity is started from the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(AppContext.getInstance(), FirstLoginActivity.class);
                AppContext.getInstance().startActivity(intent);
                // Every activity except the login screen is finished.
                for (Activity activity : AppContext.getInstance().getActivityStack()) {
                    if (!(activity instanceof FirstLoginActivity)) {
                        activity.finish();
                    }
                }
            }else if("5000".equals(resposneCode)){
               //重复提交
                Log.e(TAG, "onError: "+"重复提交" );
            }else{
                // For other codes the cause's text, set by ResponseConverter, is shown.
                ToastUtils.showMessage(errorMessage);
            }

        } else {
            ToastUtils.showMessage("网络不给力，请稍后重试！");
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Examples: in memory "abc" is saved to storage and sent; memory empty but storage "abc"
        // sends "abc" with no rewrite; both empty sends no header.
        String token = AppContext.getInstance().getValue("token");
        if (TextUtils.isEmpty(token)) {
            token = (String) SpHelper.get(AppContext.getInstance(), "token", "");
        } else {
            SpHelper.put(AppContext.getInstance(), "token", token);
        }
        // An empty token leaves the header out rather than sending a blank value.
        if (!TextUtils.isEmpty(token)) {
            request.headers("token", token);
        }
    }
}
