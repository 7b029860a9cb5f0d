/*
 * Holds an SMS verification exchange: phone number, result message and code, template type, and
 * the verification code. Gson maps each field to the JSON key given in its @SerializedName. Being
 * Serializable, the object can be put into an Intent or Bundle.
 */
package com.user.baiyaohealth.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsBean implements Serializable{

    @SerializedName("phoneNum")
    private String phoneNum;
    @SerializedName("resultMsg")
    private String resultMsg;
    /**
     * The JSON key is spelled "resutlCode", and the field and accessors follow that spelling;
     * changing the key string alone would leave the field unfilled when parsing.
     */
    @SerializedName("resutlCode")
    private String resutlCode;
    @SerializedName("templateType")
    private String templateType;
    @SerializedName("verifyCode")
    private String verifyCode;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getResutlCode() {
        return resutlCode;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setResutlCode(String resutlCode) {
        this.resutlCode = resutlCode;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
