/*
 * Carries a prescription audit notice with a payload string, a prescription id and optional sender
 * info, and the tag marks it as counted and persisted. encode writes payload, prescriptionId and
 * user into UTF-8 JSON, and the byte-array constructor reads those keys back. writeToParcel and
 * the Parcel constructor carry the same three parts. The payload constructor and obtain leave
 * prescriptionId null until setPrescriptionId is called.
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
 * 描述: 处方审核通知
 */
@MessageTag(value = "app:prescriptionAudit", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PrescriptionAuditMessage extends MessageContent {
    public static final Creator<PrescriptionAuditMessage> CREATOR = new Creator<PrescriptionAuditMessage>() {
        @Override
        public PrescriptionAuditMessage createFromParcel(Parcel source) {
            return new PrescriptionAuditMessage(source);
        }

        @Override
        public PrescriptionAuditMessage[] newArray(int size) {
            return new PrescriptionAuditMessage[size];
        }
    };
    private static final String TAG = "prescriptionAudit";
    private String payload;
    private String prescriptionId;//处方id


    public PrescriptionAuditMessage(String payload) {
        this.payload = payload;
    }

    public static PrescriptionAuditMessage obtain(String payload) {
        return new PrescriptionAuditMessage(payload);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("payload", this.payload);
            // A null prescriptionId is left out of the JSON, so a receiver decoding it gets null;
            // set it before encoding when the id must travel.
            jsonObj.put("prescriptionId", this.prescriptionId);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Returns null only if UTF-8 is unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    public String getPayload() {
        return payload;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order is payload, prescriptionId, then user info, and the Parcel constructor reads
        // in this same order.
        dest.writeString(payload);
        dest.writeString(prescriptionId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    public PrescriptionAuditMessage(Parcel in) {

        payload = in.readString();
        prescriptionId = in.readString();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public PrescriptionAuditMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        // Keys absent from the JSON leave their fields null, and a parse error is swallowed,
        // keeping only the fields set so far. For example, a JSON object holding only payload "x"
        // yields payload "x" and a null prescriptionId.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("payload")) {
                this.payload = jsonObject.optString("payload");
            }
            // optString turns a numeric id such as 12 into the text "12".
            if (jsonObject.has("prescriptionId")) {
                this.prescriptionId = jsonObject.optString("prescriptionId");
            }

            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
        }

    }
}
