/*
 * Holds an inquiry sheet as 21 read-only fields, 18 Strings and 3 lists of FileInfoModel, each
 * with only a getter. Several facts come in parallel forms, such as age and memberAge, sex and
 * memberSex, pastHistory with jsonPastHistory and userPastHistory, and drugAllergy with its json
 * and user forms; nothing here links or reconciles them.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class InquerySheetBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * age is a String, not a number, so arithmetic needs parsing, and Integer.parseInt on empty
     * text throws NumberFormatException.
     */
    private String age;
    private String deseasestatementType;
    private String drugAllergy;
    /**
     * This list, imageNetUrl and tongueImageNetUrl are not defaulted to an empty list, so an unset
     * one is null.
     */
    private List<FileInfoModel> faceImageNetUrl;
    private String illnessSelfReport;
    private List<FileInfoModel> imageNetUrl;
    /**
     * The json-prefixed fields are kept as raw text; nothing here parses them.
     */
    private String jsonDrugAllergy;
    private String jsonPastHistory;
    private String jsonUserDrugAllergy;
    private String jsonUserPastHistory;
    private String memberAge;
    private String memberName;
    private String memberSex;
    private String pastHistory;
    private String portrait;
    private String sex;
    private String statementId;
    private List<FileInfoModel> tongueImageNetUrl;
    private String userDrugAllergy;
    private String userName;
    private String userPastHistory;

    public String getAge() {
        return age;
    }

    public String getDeseasestatementType() {
        return deseasestatementType;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    /**
     * Returns the list object itself, so a caller that modifies it changes this bean's contents.
     */
    public List<FileInfoModel> getFaceImageNetUrl() {
        return faceImageNetUrl;
    }

    public String getIllnessSelfReport() {
        return illnessSelfReport;
    }

    public List<FileInfoModel> getImageNetUrl() {
        return imageNetUrl;
    }

    public String getJsonDrugAllergy() {
        return jsonDrugAllergy;
    }

    public String getJsonPastHistory() {
        return jsonPastHistory;
    }

    public String getJsonUserDrugAllergy() {
        return jsonUserDrugAllergy;
    }

    public String getJsonUserPastHistory() {
        return jsonUserPastHistory;
    }

    public String getMemberAge() {
        return memberAge;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSex() {
        return sex;
    }

    public String getStatementId() {
        return statementId;
    }

    public List<FileInfoModel> getTongueImageNetUrl() {
        return tongueImageNetUrl;
    }

    public String getUserDrugAllergy() {
        return userDrugAllergy;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPastHistory() {
        return userPastHistory;
    }
}
