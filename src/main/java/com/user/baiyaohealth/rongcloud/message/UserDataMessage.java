/*
 * Sends a patient member's profile as a RongCloud chat message tagged "app:user_data". It holds an
 * inquiry id, the member's id, name, icon and type, a uuid, and optional sender user info. encode
 * turns these into UTF-8 JSON, and the byte-array constructor reads them back. writeToParcel and
 * the Parcel constructor carry the same fields across processes in a fixed order. obtain sets only
 * the uuid, so the other fields are filled through setters before sending.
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
 * 用户资料消息
 */
@MessageTag(flag = 3, value = "app:user_data")
public class UserDataMessage extends MessageContent {

    private final static String TAG = "UserDataMessage";
    /**
     * Android uses this to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<UserDataMessage> CREATOR = new Parcelable.Creator<UserDataMessage>() {
        public UserDataMessage createFromParcel(Parcel parcel) {
            return new UserDataMessage(parcel);
        }

        public UserDataMessage[] newArray(int size) {
            return new UserDataMessage[size];
        }
    };
    /**
     * Identifier passed to obtain, and the only field set at creation.
     */
    private String uuid;
    private String inquiryId;      //问诊id
    private int memberId;          //成员id
    private String memberName;     //成员姓名
    private String memberIcon;     //成员头像
    private String memberType;     //成员类型

    /**
     * Each key that is absent keeps its default: null for strings and 0 for memberId. Malformed
     * JSON is caught, leaving every field not yet read at its default.
     */
    public UserDataMessage(byte[] data){
        String json = null;
        try {
            json = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(json);

            if (jsonObj.has("uuid")) {
                uuid=jsonObj.optString("uuid");
            }

            if (jsonObj.has("inquiryId")) {
                inquiryId=jsonObj.optString("inquiryId");
            }

            if (jsonObj.has("memberId")) {
                // optInt converts numeric strings, so "12" gives 12, while a non-numeric value
                // such as "abc" gives 0.
                memberId=jsonObj.optInt("memberId");
            }

            if (jsonObj.has("memberName")) {
                memberName=jsonObj.optString("memberName");
            }

            if (jsonObj.has("memberIcon")) {
                memberIcon=jsonObj.optString("memberIcon");
            }

            if (jsonObj.has("memberType")) {
                memberType=jsonObj.optString("memberType");
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
        }

    }


    public static UserDataMessage obtain(String uuid) {
        return new UserDataMessage(uuid);
    }

    public UserDataMessage(String uuid) {
        this.uuid=uuid;
    }



    /**
     * Null string fields are left out because JSONObject.put drops null values. memberId is always
     * written, as 0 if it was never set.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid",uuid);
            json.put("inquiryId",inquiryId);
            json.put("memberId",memberId);
            json.put("memberName",memberName);
            json.put("memberIcon",memberIcon);
            json.put("memberType",memberType);
            // The "user" key is added only when user info is present.
            if (this.getJSONUserInfo() != null)
                json.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only when UTF-8 encoding fails, so callers get an empty array rather than null.
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The read order in UserDataMessage(Parcel) must match this order exactly, with memberId
        // third as an int, or the values come back shifted.
        ParcelUtils.writeToParcel(parcel, uuid);
        ParcelUtils.writeToParcel(parcel, inquiryId);
        ParcelUtils.writeToParcel(parcel, memberId);
        ParcelUtils.writeToParcel(parcel, memberName);
        ParcelUtils.writeToParcel(parcel, memberIcon);
        ParcelUtils.writeToParcel(parcel, memberType);
        ParcelUtils.writeToParcel(parcel, this.getUserInfo());
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, ending with the user info.
     */
    public UserDataMessage(Parcel parcel) {
        uuid= ParcelUtils.readFromParcel(parcel);
        inquiryId= ParcelUtils.readFromParcel(parcel);
        memberId= ParcelUtils.readIntFromParcel(parcel);
        memberName= ParcelUtils.readFromParcel(parcel);
        memberIcon= ParcelUtils.readFromParcel(parcel);
        memberType= ParcelUtils.readFromParcel(parcel);
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
