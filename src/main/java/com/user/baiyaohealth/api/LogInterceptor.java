package com.user.baiyaohealth.api;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its response to java.util.logging under the given tag: the lines at
 * BASIC, plus headers at HEADERS, plus bodies at BODY.
 */
public class LogInterceptor implements Interceptor {
    private final Logger logger;
    private HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    private Level logLevel = Level.INFO;

    public LogInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    /** The level the lines are logged at (called the colour level by OkGo's own logger). */
    public void setColorLevel(Level colorLevel) {
        setLogLevel(colorLevel);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level != HttpLoggingInterceptor.Level.BASIC;
        boolean body = level == HttpLoggingInterceptor.Level.BODY;
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) {
            log.append('\n').append(request.headers());
        }
        if (body && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        logger.log(logLevel, log.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append((System.nanoTime() - start) / 1_000_000).append("ms)");
        if (headers) {
            log.append('\n').append(response.headers());
        }
        if (body && response.body() != null) {
            log.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        }
        logger.log(logLevel, log.toString());
        return response;
    }
}
