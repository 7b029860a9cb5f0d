/*
 * Base callback for JSON requests: it marks each request body as JSON, turns the raw HTTP response
 * into T through ResponseConverter, and maps failures to user feedback. convertResponse takes the
 * target type from an explicit Type, then an explicit Class, and otherwise from the type argument
 * of the concrete subclass. onError then sorts the exception by kind; an IllegalStateException
 * from ResponseConverter carries the server code as its message and display text as its cause.
 */
package com.user.baiyaohealth.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;

import okhttp3.Response;

public abstract class JsonCallback<T> extends BaseCallback<T> {
    private Type type;
    private Class<T> clazz;
    private String tag = getClass().getSimpleName();

    public JsonCallback() {
        super();

    }

    public JsonCallback(Type type) {
        super();
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        super();
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            // With no constructor argument, the subclass must directly extend JsonCallback with a
            // concrete argument, e.g. new JsonCallback<MyResponse<User>>(){} yields
            // MyResponse<User>; the result is kept in type for later calls.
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
        String resposneCode = throwable.getMessage();
        // When there is no cause, the generic network text is used instead.
        String errorMessage = throwable.getCause() == null ? "网络不给力，请稍后重试！" : throwable.getCause().getMessage();
        if (throwable instanceof JsonSyntaxException) {
            //Json异常
            throwable.printStackTrace();
        } else if (throwable instanceof SocketException) {
            //网络异常
            throwable.printStackTrace();
        } else if (throwable instanceof IllegalStateException) {
            if ("4000".equals(resposneCode)) {
                //自动退出登录
                Intent intent = new Intent();
                // The new-task flag is needed because the activity is started from the application
                // context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(AppContext.getInstance(), FirstLoginActivity.class);
                AppContext.getInstance().startActivity(intent);
                // Every activity except the login screen is finished, so the login screen is left
                // on the stack.
                for (Activity activity : AppContext.getInstance().getActivityStack()) {
                    if (!(activity instanceof FirstLoginActivity)) {
                        activity.finish();
                    }
                }
            } else if ("5000".equals(resposneCode)) {
                //重复提交
                Log.e(tag, "onError: " + "重复提交");
            } else {
                // For any other code the cause's text is shown; ResponseConverter sets it to the
                // server msg or to the generic network text.
                ToastUtils.showMessage(errorMessage);
            }

        } else {
            // Any exception of another type shows only the generic network message.
            ToastUtils.showMessage("网络不给力，请稍后重试！");
        }

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        request.headers("Content-Type", "application/json;encoding=utf-8");
    }

}
