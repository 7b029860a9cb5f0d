/*
 * Carries a greeting text as a custom message, along with optional sender UserInfo. encode()
 * writes {"helloMsg":..., "user":...} as UTF-8 JSON, and the byte[] constructor reads the same
 * keys back. writeToParcel and the Parcel constructor move the greeting and the UserInfo in that
 * order.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息类型，问候消息
 */
@MessageTag(value = "app:helloMsg", flag = 3)
public class HelloMessage extends MessageContent {
    private static final String TAG = "UserDataMessage";

    /**
     * 问候询语
     */
    private String helloMsg;

    public HelloMessage(String helloMsg) {
        this.helloMsg = helloMsg;
    }

    public static HelloMessage obtain(String helloMsg){
        return new HelloMessage(helloMsg);
    }

    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null greeting removes the key, so the receiving side's helloMsg stays null.
            jsonObject.put("helloMsg", this.helloMsg);

            // "user" is added only when sender info has been set, which is why decoding checks
            // has("user") before parsing.
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 is required on every Java platform, so the null return is not reached in
            // practice.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getHelloMsg() {
        return helloMsg;
    }

    public void setHelloMsg(String helloMsg) {
        this.helloMsg = helloMsg;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the reads in the Parcel constructor, greeting first and then
        // UserInfo.
        dest.writeString(this.helloMsg);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<HelloMessage> CREATOR = new Creator<HelloMessage>() {
        public HelloMessage createFromParcel(Parcel source) {
            return new HelloMessage(source);
        }

        public HelloMessage[] newArray(int size) {
            return new HelloMessage[size];
        }
    };

    public HelloMessage(Parcel in) {
        this.helloMsg = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Rebuilds a received greeting from encode() output; keys that are absent leave the fields
     * unchanged.
     */
    public HelloMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("helloMsg")) {
                // optString gives the text form of any value, so a number such as 5 becomes "5".
                this.helloMsg = jsonObj.optString("helloMsg");
            }

            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException jsonexception) {
            // On malformed JSON only a stack trace is logged, and the message keeps whatever
            // fields were already read.
            jsonexception.printStackTrace();
        }
    }
}
