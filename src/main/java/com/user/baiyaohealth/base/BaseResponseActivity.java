/*
 * Single-request screen that acts as its own OkGo callback. onCreate starts loadData,
 * convertResponse parses the body into T, and onSuccess shows the content and hands the body to
 * handleResult. onError picks a reaction by exception type: a reload prompt, a toast, or, for the
 * message "4000", a jump to the login screen that finishes the other tracked activities.
 */
package com.user.baiyaohealth.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.api.ResponseConverter;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;

import okhttp3.Response;

public abstract class BaseResponseActivity<T> extends BaseTitleBarActivity implements Callback<T> {

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already run initView and initData, so loadData can use the bound
        // views.
        super.onCreate(savedInstanceState);
        loadData();
    }


    public abstract void handleResult(T t);

    @Override
    public T convertResponse(Response response) throws Throwable {
        // T is resolved from the concrete subclass's generic superclass
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above holds only when the runtime class directly extends this class with a
        // concrete type argument, such as Foo extends BaseResponseActivity<Bar>. A subclass of
        // that subclass has a plain Class as its superclass, and the cast throws
        // ClassCastException.
        ResponseConverter<T> converter = new ResponseConverter<>(type);
        return converter.convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // A toast is shown as each request starts, before any response arrives.
        showToast("加载中");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        showContent();
        handleResult(response.body());
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Throwable throwable = response.getException();
        String errorMessage = throwable.getMessage();

        // Parse errors are logged and show a reload action.
        if (throwable instanceof JsonSyntaxException) {
            throwable.printStackTrace();
            showError(7, "点击刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else if (throwable instanceof SocketException) {
            showError(7, "点击刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else if (throwable instanceof IllegalStateException) {
            if ("4000".equals(errorMessage)) {
                Intent intent = new Intent();
                // The login screen is started from the application context rather than an
                // activity, which is why the new-task flag is added.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(AppContext.getInstance(), FirstLoginActivity.class);
                AppContext.getInstance().startActivity(intent);
                // Every tracked activity is finished, this one included, except instances of the
                // login screen, so only the new login screen stays open.
                for (Activity act : AppContext.getInstance().getActivityStack()) {
                    if (!(act instanceof FirstLoginActivity)) {
                        act.finish();
                    }
                }
            } else {
                // Any other IllegalStateException shows its own message as the toast.
                ToastUtils.showMessage(errorMessage);
            }
        } else {
            // Every other exception type gets the same generic network toast.
            ToastUtils.showMessage("网络不给力，请稍后重试！");
        }
    }


    @Override
    public void onFinish() {
        getLayoutId();
    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }
}
