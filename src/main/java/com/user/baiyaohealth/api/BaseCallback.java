package com.user.baiyaohealth.api;

import com.lzy.okgo.callback.AbsCallback;

/** The app's base of OkGo callbacks: TokenCallback and JsonCallback build on it. */
public abstract class BaseCallback<T> extends AbsCallback<T> {
}
