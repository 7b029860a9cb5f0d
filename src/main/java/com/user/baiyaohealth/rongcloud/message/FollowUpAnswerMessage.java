/*
 * Carries a patient's follow-up readings as a JSONObject payload, along with optional sender
 * UserInfo. The String constructor parses text into the payload and falls back to an empty object
 * on bad JSON. encode() nests the object under "payload", and the byte[] constructor reads it
 * back. The Parcel path turns it into a string and parses it again. getPayload hands the JSON text
 * to FollowUpAnswerProvider, which parses it with Gson.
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
 * 自定义消息类型,患者随访 发送的消息体消息，消息中包含 （血糖，血压，体重，上报时间）
 */
@MessageTag(value = "app:followUpAnswer", flag = 3)
public class FollowUpAnswerMessage extends MessageContent {
    private static final String TAG = "FollowUpAskMessage";

    /**
     * Set only by the Parcel constructor, as the raw text before it is parsed; the other paths
     * work on payload directly.
     */
    private String payloadJson;

    /**
     * 随访数据（血糖、血压、体重、记录时间等）
     */
    private JSONObject payload;

    public FollowUpAnswerMessage(String payloadString) {
        try {
            payload = new JSONObject(  (payloadString));
        } catch (JSONException e) {
            // Text that cannot be parsed, such as "abc", leaves an empty object, which later
            // encodes as {"payload":{}}.
            payload = new JSONObject();
            e.printStackTrace();
        }
    }

    public static FollowUpAnswerMessage obtain(String json) {
        return new FollowUpAnswerMessage(json);
    }

    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload goes in as a nested object, not as a string, giving
            // {"payload":{...},"user":{...}}; a null payload drops the key.
            jsonObject.put("payload", this.payload);

            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPayload() {
        // A null payload gives "" instead of the text "null".
        return payload==null?"":payload.toString();
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null payload is written as a null string, which the Parcel constructor turns back
            // into a null payload.
            dest.writeString(payload != null ? payload.toString() : null);
            ParcelUtils.writeToParcel(dest, this.getUserInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<FollowUpAnswerMessage> CREATOR = new Creator<FollowUpAnswerMessage>() {
        public FollowUpAnswerMessage createFromParcel(Parcel source) {
            return new FollowUpAnswerMessage(source);
        }

        public FollowUpAnswerMessage[] newArray(int size) {
            return new FollowUpAnswerMessage[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel; a payload string that fails to parse jumps to the
     * catch, so the UserInfo read is skipped as well.
     */
    public FollowUpAnswerMessage(Parcel in) {
        try {
            this.payloadJson = in.readString();
            this.payload = payloadJson == null ? null : new JSONObject(payloadJson);
            this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds a received message; if "payload" is absent, payload stays null and getPayload
     * returns "".
     */
    public FollowUpAnswerMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("payload")) {
                // optJSONObject gives null when the value is not an object, so {"payload":"text"}
                // leaves payload null.
                payload = jsonObj.optJSONObject("payload");
            }

            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
