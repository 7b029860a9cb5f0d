/*
 * Carries an evaluation-invite message with a visit number and text, and the tag marks it as
 * counted and persisted. There are two serialized forms. encode writes a UTF-8 JSON object with
 * visitNo, content and an optional user object, and the byte-array constructor reads the same keys
 * back. writeToParcel and the Parcel constructor move the same fields within the process, and
 * CREATOR hands parcels to that constructor.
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

@MessageTag(value = "app:inviteEvaluate", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InviteRateMessage extends MessageContent {
    public static final Creator<InviteRateMessage> CREATOR = new Creator<InviteRateMessage>() {
        @Override
        public InviteRateMessage createFromParcel(Parcel source) {
            return new InviteRateMessage(source);
        }

        @Override
        public InviteRateMessage[] newArray(int size) {
            return new InviteRateMessage[size];
        }
    };
    private static final String TAG = InviteRateMessage.class.getSimpleName();
    private String visitNo;
    private String content;


    public InviteRateMessage(String visitNo, String content) {
        this.visitNo = visitNo;
        this.content = content;
    }

    public static InviteRateMessage obtain(String visitNo, String content) {
        return new InviteRateMessage(visitNo, content);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Android's JSONObject drops a key whose value is null, so a null visitNo or content
            // is left out of the JSON, and decoding then leaves that field null.
            jsonObj.put("visitNo", this.visitNo);
            jsonObj.put("content", this.content);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Returns null only when the UTF-8 charset is unavailable.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getContent() {
        return content;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads visitNo, then content, then user info in this exact order;
        // changing one side without the other shifts every field.
        dest.writeString(visitNo);
        dest.writeString(content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public InviteRateMessage(Parcel in) {

        this.visitNo = in.readString();
        this.content = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public InviteRateMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        // Keys missing from the JSON leave their fields null; a JSON parse error is swallowed and
        // leaves the message filled only with what was set before it.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("visitNo")) {
                this.visitNo = jsonObject.optString("visitNo");
            }
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content");
            }

            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
        }
    }
}
