/*
 * Carries a prescription status notice that holds only askType, and the tag marks it as counted
 * and persisted. encode writes askType as UTF-8 JSON, the byte-array constructor reads it back,
 * and the Parcel pair carries askType alone. No user info is encoded or parcelled for this type.
 * PrescribeProvider picks its text from askType.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:Prescribe", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PrescribeMessage extends MessageContent {
    public static final Creator<PrescribeMessage> CREATOR = new Creator<PrescribeMessage>() {
        @Override
        public PrescribeMessage createFromParcel(Parcel source) {
            return new PrescribeMessage(source);
        }

        @Override
        public PrescribeMessage[] newArray(int size) {
            return new PrescribeMessage[size];
        }
    };

    private String askType;//当申请状态为 1 提示 医生正在开具处方 其它状态提示 医生已开具处方

    public PrescribeMessage(String askType) {
        this.askType = askType;
    }

    public static PrescribeMessage obtain(String askType) {
        return new PrescribeMessage(askType);
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A null askType leaves the JSON as an empty object, and decoding that leaves askType
            // null, which the provider treats like any value other than "1".
            jsonObj.put("askType", this.askType);

        } catch (JSONException ignore) {
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getAskType() {
        return askType;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads exactly this one string back.
        dest.writeString(this.askType);
    }

    public PrescribeMessage(Parcel in) {

        askType = in.readString();
    }

    public PrescribeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing key or unparsable JSON leaves askType null.
            if (jsonObject.has("askType")) {
                this.askType = jsonObject.optString("askType");
            }
        } catch (JSONException e) {
        }
    }
}
