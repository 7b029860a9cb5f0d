// Stand-in for OkGo 3.0.x com.lzy.okgo.interceptor.HttpLoggingInterceptor: only its Level enum is used.
package com.lzy.okgo.interceptor;

public class HttpLoggingInterceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }
}
