/*
 * Carries a video chat message as text, registered with RongCloud under the tag "app:video". It
 * holds three strings (status, content and duration) plus optional sender user info. encode writes
 * them as UTF-8 JSON, and the byte-array constructor reads that JSON back. writeToParcel and the
 * Parcel constructor must keep the same field order: content, status, duration, then user info.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频消息，文本格式
 */
@MessageTag(flag = 3, value = "app:video")
public class TVideoMessage extends MessageContent {
    private final static String TAG = "TVideoMessage";
    /**
     * Android uses this to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TVideoMessage> CREATOR = new Parcelable.Creator<TVideoMessage>() {

        public TVideoMessage createFromParcel(Parcel parcel) {
            return new TVideoMessage(parcel);
        }

        public TVideoMessage[] newArray(int size) {
            return new TVideoMessage[size];
        }
    };
    private String status;

    private String duration;

    private String content;

    /**
     * Leaves duration null. Android's JSONObject.put drops a key whose value is null, so encode
     * then omits "duration" and a decoded copy also has null.
     */
    public TVideoMessage(String status,String content) {
        this.status=status;
        this.content=content;
    }
    public static TVideoMessage obtain(String  status,String content) {
        TVideoMessage obtain = new TVideoMessage(status,content);
        return obtain;
    }

    @Override
    public byte[] encode() {
        // Each field goes under its own key. Any JSONException is printed and the object built so
        // far is still encoded.
        JSONObject json = new JSONObject();
        try {
            json.put("content",content);
            json.put("duration",duration);
            json.put("status",status);
            // The "user" key is written only when user info has been set.
            if (this.getJSONUserInfo() != null)
                json.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            // The read order in TVideoMessage(Parcel) must match this write order, or the fields
            // come back swapped.
            parcel.writeString(content);
            parcel.writeString(status);
            parcel.writeString(duration);
            ParcelUtils.writeToParcel(parcel, this.getUserInfo());
        } catch (Exception e) {

        }
    }

    /**
     * TVideoMessage 构造函数。
     *
     * @param status   消息状态
     * @param content  消息内容
     * @param duration 时长
     */
    public TVideoMessage(String status,String content,String duration) {
        this.status=status;
        this.content=content;
        this.duration=duration;
    }

    public TVideoMessage(Parcel parcel) {
        content = parcel.readString();
        status = parcel.readString();
        duration = parcel.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Decodes the JSON made by encode. A key that is absent leaves its field null. Malformed JSON
     * is caught, leaving every field that was not yet read null.
     */
    public TVideoMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("duration")) {
                duration = jsonObj.optString("duration");
            }
            if (jsonObj.has("status")) {
                status = jsonObj.optString("status");
            }
            // getJSONObject throws if "user" is not a JSON object. The catch below then keeps the
            // fields already read.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
        }
    }
}
