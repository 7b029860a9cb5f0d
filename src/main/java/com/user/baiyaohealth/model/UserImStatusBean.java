/*
 * Holds six text fields of a follow-up record for an IM conversation, with plain getters and
 * setters and no logic. ConversationActivity reads it from the IM status reply. A recordStatus of
 * exactly "2" adds the case-list page, which is built with memberId. Any other value, empty or
 * null, leaves only the chat page.
 */
package com.user.baiyaohealth.model;

public class UserImStatusBean {

    private String followRecordId; //随访记录Id
    private String followStatus; //随访状态
    private String isAlreadyEvaluation; //评估状态
    private String memberId; //患者的memberId
    private String recordStatus; //记录状态
    private String visitNo; //随访顺序编号

    public String getFollowRecordId() {
        return followRecordId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getIsAlreadyEvaluation() {
        return isAlreadyEvaluation;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setFollowRecordId(String followRecordId) {
        this.followRecordId = followRecordId;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setIsAlreadyEvaluation(String isAlreadyEvaluation) {
        this.isAlreadyEvaluation = isAlreadyEvaluation;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
