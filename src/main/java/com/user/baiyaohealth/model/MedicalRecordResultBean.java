/*
 * Groups a member's name, age and sex (all strings) and a portrait value with that member's list
 * of CaseHistoryBean records, exposed through getters only, in a Serializable class with a fixed
 * version id.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MedicalRecordResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String memberAge;
    private List<CaseHistoryBean> memberMedicalRecordVoList;
    private String memberName;
    private String memberSex;
    private String portrait;

    public String getMemberAge() {
        return memberAge;
    }

    public List<CaseHistoryBean> getMemberMedicalRecordVoList() {
        return memberMedicalRecordVoList;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getPortrait() {
        return portrait;
    }
}
