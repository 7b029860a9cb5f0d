/*
 * Carries six text fields with getters and setters and no logic. Every value, the level and
 * version included, is kept as a String, so any parsing, comparing or validating is left to the
 * caller. Nothing here fills defaults, so an absent field reads back as null.
 */
package com.user.baiyaohealth.model;

public class VersionBean {

    private String phoneType;
    private String userType;
    private String ysjkAddress;
    private String ysjkDescription;
    private String ysjkLevel;
    private String ysjkVersion;

    public String getPhoneType() {
        return phoneType;
    }

    public String getUserType() {
        return userType;
    }

    public String getYsjkAddress() {
        return ysjkAddress;
    }

    public String getYsjkDescription() {
        return ysjkDescription;
    }

    public String getYsjkLevel() {
        return ysjkLevel;
    }

    public String getYsjkVersion() {
        return ysjkVersion;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setYsjkAddress(String ysjkAddress) {
        this.ysjkAddress = ysjkAddress;
    }

    public void setYsjkDescription(String ysjkDescription) {
        this.ysjkDescription = ysjkDescription;
    }

    public void setYsjkLevel(String ysjkLevel) {
        this.ysjkLevel = ysjkLevel;
    }

    public void setYsjkVersion(String ysjkVersion) {
        this.ysjkVersion = ysjkVersion;
    }
}
