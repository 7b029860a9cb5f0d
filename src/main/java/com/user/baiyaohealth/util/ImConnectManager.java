/*
 * Brings up the RongIM connection of the signed-in user for one activity. loadUserInfo fetches the
 * user and reports it to the app, then connect reads the saved token; when that token is empty,
 * fetchToken asks the server, saves the new token and calls connect again. A failed connect
 * schedules another attempt after five seconds on a main-thread Handler, up to three times while
 * the activity is not finishing. The owner calls cancelPendingRetries when it goes away so that no
 * queued retry runs.
 */
package com.user.baiyaohealth.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Connects the signed-in user to RongIM for the main screen: loads the user, gets the IM token
 * (saved as "rongToken", fetched from the server when missing) and connects, retrying a failed
 * connect a few times until the screen goes away.
 */
public class ImConnectManager {
    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY_MS = 5000;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts scheduled retries and is reset only by a successful connect, so after three failures
     * no further retry is scheduled.
     */
    private int retries;

    public ImConnectManager(Activity activity) {
        this.activity = activity;
    }

    public void loadUserInfo() {
        HealthApi2.getCurrentUserInfo(new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                UserInfoBean user = response.body().data;
                if (user != null) {
                    AppContext.getInstance().reportUserInfo(user);
                    connect(user);
                }
            }
        });
    }

    public void cancelPendingRetries() {
        // A null token removes every pending callback of this handler, and the only ones it holds
        // are retry runnables.
        handler.removeCallbacksAndMessages(null);
    }

    private void connect(final UserInfoBean user) {
        String token = AppContext.getInstance().getValue("rongToken");
        if (TextUtils.isEmpty(token)) {
            fetchToken(user);
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                retries = 0;
                String portrait = user.getPortraitUrl();
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, user.getRealName(),
                        TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait)));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                retry(user);
            }

            @Override
            public void onTokenIncorrect() {
                // The rejected token is cleared so that the retried connect finds it empty and
                // fetches a new one from the server.
                AppContext.getInstance().putValue("rongToken", "");
                retry(user);
            }
        });
    }

    private void fetchToken(final UserInfoBean user) {
        HealthApi2.getRongCloudToken(new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                String token = response.body().token;
                if (!TextUtils.isEmpty(token)) {
                    AppContext.getInstance().putValue("rongToken", token);
                    connect(user);
                }
            }
        });
    }

    private void retry(final UserInfoBean user) {
        // The post-increment compares the old count, so counts 0, 1 and 2 pass and the fourth
        // failure schedules nothing.
        if (retries++ < MAX_RETRIES && !activity.isFinishing()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect(user);
                }
            }, RETRY_DELAY_MS);
        }
    }
}
