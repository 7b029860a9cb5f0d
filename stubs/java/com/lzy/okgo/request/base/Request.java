// Stand-in for OkGo 3.0.x com.lzy.okgo.request.base.Request: params, headers and the asynchronous call
// (onStart, then convertResponse on okhttp's worker thread, then onSuccess/onError and onFinish on the main thread).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) { this.url = url; }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        List<String> values = params.computeIfAbsent(key, k -> new ArrayList<>());
        if (isReplace.length == 0 || isReplace[0]) values.clear();
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    public R params(String key, long value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    public R params(String key, float value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    public R params(String key, double value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    public R params(String key, boolean value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) for (String v : e.getValue()) builder.addQueryParameter(e.getKey(), v);
        return builder.build();
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public Call getRawCall() {
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest().headers(hb.build()).build());
    }

    public void execute(Callback<T> callback) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = getRawCall();
            } catch (RuntimeException e) {
                deliver(callback, Response.error(e, null));
                return;
            }
            enqueue(call, callback, OkGo.getInstance().getRetryCount());
        });
    }

    private void enqueue(Call call, Callback<T> callback, int retries) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                if (e instanceof SocketTimeoutException && retries > 0) enqueue(c.clone(), callback, retries - 1);
                else deliver(callback, Response.error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> response;
                try {
                    // Any status outside 200–299 becomes an error here, whereas OkGo 3 sends only
                    // 404 and 5xx to onError and hands other codes to convertResponse.
                    if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    response = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    response = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                if (!c.isCanceled()) deliver(callback, response);
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
