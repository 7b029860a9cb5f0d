/*
 * Plain holder of a report count, a URL string and a list of FamilyMemberBean entries. Unlike the
 * neighbouring beans, it is not Serializable.
 */
package com.user.baiyaohealth.model;

import java.util.List;

/**
 * '我的报告'实体类
 */
public class ReportInfoBean {

    /**
     * Primitive int, so it reads 0 when not supplied.
     */
    private int exceptionReportNum;
    private String healthManagementServiceUrl;
    private List<FamilyMemberBean> memberInfoList;

    public int getExceptionReportNum() {
        return exceptionReportNum;
    }

    public String getHealthManagementServiceUrl() {
        return healthManagementServiceUrl;
    }

    /**
     * Returns the stored list itself, not a copy, and null if never set. Changes made by a caller
     * are seen by every holder of this bean.
     */
    public List<FamilyMemberBean> getMemberInfoList() {
        return memberInfoList;
    }

    public void setExceptionReportNum(int exceptionReportNum) {
        this.exceptionReportNum = exceptionReportNum;
    }

    public void setHealthManagementServiceUrl(String healthManagementServiceUrl) {
        this.healthManagementServiceUrl = healthManagementServiceUrl;
    }

    public void setMemberInfoList(List<FamilyMemberBean> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }
}
