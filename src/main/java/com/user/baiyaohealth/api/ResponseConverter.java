/*
 * Converts an OkHttp response into the requested result type, choosing a reader by the kind of
 * type: plain Class, ParameterizedType, or any other Type. String, JSONObject and JSONArray are
 * built from the whole body text; other types stream through JsonUtils.fromJson2. For
 * MyResponse<X> it also checks the server code, returning the parsed envelope only on 1000 and
 * otherwise throwing an IllegalStateException whose message is the code and whose cause holds
 * display text, which the callbacks' onError reads. MyResponse<Void> is parsed as SimpleResponse
 * and converted without a code check.
 */
package com.user.baiyaohealth.api;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SimpleResponse;
import com.user.baiyaohealth.util.JsonUtils;

import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseConverter<T> implements Converter<T> {
    private Class<T> clazz;
    private Type type;

    public ResponseConverter(Type type) {
        this.type = type;
    }

    public ResponseConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // The Class is used only when no Type was given; each constructor sets just one of the
        // two.
        if (type == null) {
            if (clazz == null)
                // 通过反射Class对象获得泛型的真实类型
                type = ((ParameterizedType) ResponseConverter.class.getGenericSuperclass()).getActualTypeArguments()[0];
            else {
                return readByClass(response, clazz);
            }
        }
        //按类型种类分别解析
        if (type instanceof ParameterizedType) {
            return readParameterized(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            // A plain Class type such as User.class takes the same path as the Class constructor.
            return readByClass(response, (Class<?>) type);
        } else {
            return readGeneric(response, type);
        }
    }

    /**
     * Returns null when either the class or the body is absent, and the caller then receives null
     * as the result.
     */
    private T readByClass(Response response, Class<?> clz) throws Exception {
        if (clz == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;

        JsonReader jsonReader = new JsonReader(body.charStream());

        // These three types read the whole body text through body.string(), which in OkHttp also
        // closes the body.
        if (clz == String.class) {
            return (T) body.string();
        }

        if (clz == JSONObject.class) {
            return (T) new JSONObject(body.string());
        }
        if (clz == JSONArray.class) {
            return (T) new JSONArray(body.string());
        }
        // Any other class is parsed from the streaming reader, and the response is closed
        // afterward.
        T t = JsonUtils.fromJson2(jsonReader, clz);
        response.close();
        return t;
    }

    // 处理复杂的自定义泛型：如Bean<T>：
    private T readParameterized(Response response, ParameterizedType parameterizedType) throws Exception {
        if (parameterizedType == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        Reader reader = body.charStream();
        JsonReader jsonReader = new JsonReader(reader);

        Type rawType = parameterizedType.getRawType();//原始类型
        // Only the first type argument is inspected; for MyResponse<List<Item>> it is List<Item>.
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];//参数类型

        // A parameterized type other than MyResponse, e.g. List<Item>, is parsed as the full type
        // with no code check.
        if (rawType != MyResponse.class) {
            T t = JsonUtils.fromJson2(jsonReader, parameterizedType);
            response.close();
            return t;
        } else {
            //表示是MyResponse
            if (typeArgument == Void.class) {
                //没有具体响应数据的情况
                SimpleResponse model = (SimpleResponse)JsonUtils.fromJson2(jsonReader, SimpleResponse.class);
                // On this path the server code is not checked.
                response.close();
                return (T) model.toMyResponse();
            } else {
                //有具体响应数据的对象，如：List，Object
                MyResponse baseResponse = (MyResponse) JsonUtils.fromJson2(jsonReader, parameterizedType);
                response.close();
                // success holds the server code: 1000 returns the envelope, 3000 throws with the
                // generic network text as cause, and any other value, say 4000, throws with the
                // server's msg as cause.
                int code = baseResponse.success;
                if (code == 1000) {
                    return (T) baseResponse;
                } else if (code == 3000) {
                    throw new IllegalStateException(String.valueOf(code),  new Throwable("网络不给力，请稍后重试！"));
                } else {
                    throw new IllegalStateException(String.valueOf(code), new Throwable(baseResponse.msg));
                }
            }
        }

    }

    //处理其他类型
    private T readGeneric(Response response, Type type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // A Type that is neither a Class nor parameterized, such as a generic array type, is
        // handed to JsonUtils directly.
        T t = JsonUtils.fromJson2(jsonReader, type);
        response.close();
        return t;
    }

}
