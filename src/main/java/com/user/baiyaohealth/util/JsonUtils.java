/*
 * Wraps one shared Gson instance for turning objects into JSON and parsing JSON strings or
 * streams, and also builds an org.json array by hand from medicine-day beans. The two string
 * parsers print any error and return null. fromJson2 instead lets Gson's exceptions reach its
 * caller.
 */
package com.user.baiyaohealth.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.user.baiyaohealth.model.MedicineDayBean;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于json处理
 */

public class JsonUtils {
    /**
     * Gson is thread-safe, so a single static instance serves every caller.
     */
    private static Gson gson = new Gson();

    /**
     * 解析对象转成json
     * @param obj
     * @return
     */
    public static String toJson(Object obj){
        return gson.toJson(obj);
    }

    /**
     * Builds one object per bean, in list order, with the keys dayType, usage and time. Android's
     * JSONObject.put drops a key whose value is null, and a null list throws NullPointerException.
     */
    public static JSONArray medicineDaysToJsonArray(List<MedicineDayBean> dayBeans){
        JSONArray usages = new JSONArray();
        for (MedicineDayBean medicineDayBean : dayBeans) {
            JSONObject obj = new JSONObject();
            String type = medicineDayBean.getDayType();
            String time = medicineDayBean.getTime();
            String usage = medicineDayBean.getUsage();
            try {
                obj.put("dayType",type);
                obj.put("usage",usage);
                obj.put("time",time);
                usages.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return usages;
    }
    /**
     * 解析json成对象
     * @param result
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T parseJson(String result,Class<T> clazz){
        // t stays null if Gson throws, so a null result can mean malformed input, null input or a
        // JSON null.
        T t = null;
        try {
            t = gson.fromJson(result,clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将json解析为集合形式(数组形式)
     * JsonArray To List
     * @param result
     * @param type
     * @return
     */
    public static <T>T parseJsonType(String result,Type type){
        // Null or empty text returns null before Gson sees it. As in parseJson, a parse failure is
        // printed and also yields null.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        T list = null;
        try {
            list = gson.fromJson(result,type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the next JSON value of reader as type (used by the response converter).
     */
    public static <T> T fromJson2(JsonReader reader, Type type) {
        // There is no try/catch here, so syntax or type errors propagate as Gson exceptions.
        return gson.fromJson(reader, type);
    }
}
