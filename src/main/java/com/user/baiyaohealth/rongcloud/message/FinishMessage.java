/*
 * Carries a consultation or follow-up status code (askType) as a RongCloud custom message, along
 * with optional sender UserInfo. encode() writes the keys "askType" and "user" as UTF-8 JSON, and
 * the byte[] constructor reads the same keys back. writeToParcel and the Parcel constructor move
 * the same two values in a fixed order. FinishMsgProvider turns the code into display text.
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
 * 自定义消息 问诊开始，结束消息
 */
@MessageTag(value = "app:endToAsk", flag = 3)
public class FinishMessage extends MessageContent {
    private static final String TAG = "UserDataMessage";

    /**
     * 1,医生正在开方;2,问诊结束;3,问诊开始;4,开始随访;5,随访已结束
     */
    private String askType;

    public FinishMessage(String askType) {
        this.askType = askType;
    }

    public static FinishMessage obtain(String askType){
        return new FinishMessage(askType);
    }

    /**
     * Turns this message into wire bytes, for example {"askType":"2","user":{...}}; the "user" key
     * is present only when sender info has been set.
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null askType removes the key instead of writing null, so the receiving side's
            // has("askType") check fails and its askType stays null.
            jsonObject.put("askType", this.askType);
            if (this.getJSONUserInfo() != null)
                jsonObject.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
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

    public String getAskType() {
        return askType;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order (askType, then UserInfo) must match the read order in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.askType);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<FinishMessage> CREATOR = new Creator<FinishMessage>() {
        public FinishMessage createFromParcel(Parcel source) {
            return new FinishMessage(source);
        }

        public FinishMessage[] newArray(int size) {
            return new FinishMessage[size];
        }
    };

    public FinishMessage(Parcel in) {
        this.askType = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Rebuilds a received message from encode() output; keys that are absent leave the fields
     * untouched, and malformed JSON is swallowed, leaving askType null.
     */
    public FinishMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("askType")) {
                // optString yields the text form of any value, so a sender writing {"askType":2}
                // still produces "2", which matches the provider's string cases.
                this.askType = jsonObj.optString("askType");
            }

            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException jsonexception) {
        }
    }
}
