// Stand-in for OkGo 3.0.x com.lzy.okgo.request.PostRequest: a form body, a multipart body when files are
// added, or a JSON body from upJson (params then go in the query string).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();
    private String json;

    public PostRequest(String url) { super(url); }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) files.put(key, file);
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json.toString();
        return this;
    }

    public PostRequest<T> upJson(JSONArray json) {
        this.json = json.toString();
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (json != null) return builder.url(urlWithParams()).post(RequestBody.create(MediaType.get("application/json;charset=utf-8"), json));
        builder.url(url);
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) for (String v : e.getValue()) form.add(e.getKey(), v);
            return builder.post(form.build());
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.entrySet()) for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
        // Each file part is sent as application/octet-stream here, while OkGo guesses the part's
        // content type from the file name.
        for (Map.Entry<String, File> e : files.entrySet())
            multipart.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(MediaType.get("application/octet-stream"), e.getValue()));
        return builder.post(multipart.build());
    }
}
