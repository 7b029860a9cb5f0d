/*
 * Bundles a user's name, age, sex and phone with their list of CaseHistoryBean medical records,
 * all read-only.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MyCaseHisBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String age;
    /**
     * The list is null when it was never filled, so check it before iterating.
     */
    private List<CaseHistoryBean> myMedicalRecordList;
    private String phoneNum;
    private String sex;
    private String userName;

    public String getAge() {
        return age;
    }

    public List<CaseHistoryBean> getMyMedicalRecordList() {
        return myMedicalRecordList;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }
}
