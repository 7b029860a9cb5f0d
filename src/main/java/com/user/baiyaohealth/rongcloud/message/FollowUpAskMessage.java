/*
 * Carries a follow-up question as a plain string payload, along with optional sender UserInfo.
 * encode() writes {"payload":..., "user":...} as UTF-8, and the byte[] constructor reads the same
 * keys back. The Parcel path passes the string first and then the UserInfo. The payload is kept as
 * text and is not parsed.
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
 * 自定义消息类型，随访询问消息
 */
@MessageTag(value = "app:followUpAsk", flag = 3)
public class FollowUpAskMessage extends MessageContent {
    private static final String TAG = "FollowUpAskMessage";

    private String payload;


    public FollowUpAskMessage(String payload) {
        this.payload = payload;
    }

    public static FollowUpAskMessage obtain(String payload){
        return new FollowUpAskMessage(payload);
    }

    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null payload removes the key, so the decoded message on the other side keeps a
            // null payload.
            jsonObject.put("payload", this.payload);

            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            // Errors are logged, and encoding goes on with whatever keys were already put.
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order (payload, then UserInfo) must match the reads in the Parcel constructor.
        dest.writeString(this.payload);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Creator<FollowUpAskMessage> CREATOR = new Creator<FollowUpAskMessage>() {
        public FollowUpAskMessage createFromParcel(Parcel source) {
            return new FollowUpAskMessage(source);
        }

        public FollowUpAskMessage[] newArray(int size) {
            return new FollowUpAskMessage[size];
        }
    };

    public FollowUpAskMessage(Parcel in) {
        this.payload = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Rebuilds a received message; malformed JSON is swallowed, and payload stays null.
     */
    public FollowUpAskMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("payload")) {
                // optString turns any value into text, so {"payload":{"a":1}} yields the string
                // {"a":1}.
                payload = jsonObj.optString("payload");
            }

            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException jsonexception) {
        }
    }
}
