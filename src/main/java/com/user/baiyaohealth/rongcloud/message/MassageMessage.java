/*
 * Carries a massage-service recommendation as one payload string plus optional sender info, and
 * the tag marks it as counted and persisted. encode writes the payload and user keys as UTF-8
 * JSON, and the byte-array constructor reads those keys back. The Parcel pair carries the payload
 * and user info. MassageProvider later parses the payload string itself as JSON into
 * MassageMessageBean.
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
 * 描述: 按摩推荐服务
 */

@MessageTag(value = "app:recommend", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MassageMessage extends MessageContent {
    public static final Creator<MassageMessage> CREATOR = new Creator<MassageMessage>() {
        @Override
        public MassageMessage createFromParcel(Parcel source) {
            return new MassageMessage(source);
        }

        @Override
        public MassageMessage[] newArray(int size) {
            return new MassageMessage[size];
        }
    };
    private static final String TAG = "RecommendMessage";
    private String payload;


    public MassageMessage(String payload) {
        this.payload = payload;
    }

    public static MassageMessage obtain(String payload) {
        return new MassageMessage(payload);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A null payload drops the key, so a decoded copy keeps payload null.
            jsonObj.put("payload", this.payload);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException ignore) {
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: payload first, then user info.
        dest.writeString(payload);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    public MassageMessage(Parcel in) {

        payload = in.readString();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public MassageMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        // Both JSON errors and any other exception are caught and printed, so bad input yields a
        // message holding whatever was set before the failure.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns the value's string form, so a numeric payload becomes its decimal
            // text.
            if (jsonObject.has("payload")) {
                this.payload = jsonObject.optString("payload");
            }
            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
