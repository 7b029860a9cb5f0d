/*
 * Holds one member profile as a Serializable record. It has identity numbers, free-text history
 * strings, completion flags for three profile sections, and nested health, habit, history,
 * MemberVipInfo and record-list objects. Equality and hashing rest solely on guId, so collections
 * treat two beans with the same guId as the same entry whatever else differs. The int fields
 * default to 0 and the object fields to null until set.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    private String portrait;

    private String idCard;

    private String sex;

    private String allergySource;

    private String myAllergyHistory;

    private String myMedicalHistory;

    private String isDefault;

    private String diseaseDesc;

    private String name;

    private String memberType;

    private String isAbnormal;

    private String isSync;

    private String createTime;

    private String reportId;

    /**
     * The int fields start at 0 rather than null, so a bean whose guId was never set equals every
     * other such bean and hashes to 0.
     */
    private int age;

    private int memberId;

    private int userId;

    private int guId;

    private int records;

    /**
     * Completion flags default to false and do not depend on whether the health, habit or history
     * fields below are set.
     */
    private boolean completeHealth;

    private boolean completeHabit;

    private boolean completeHistory;

    /**
     * health and habit share the type UserInfoBean. Serializing this bean also needs every
     * non-null nested object, and every element of recordVoList, to be serializable, or
     * writeObject throws NotSerializableException.
     */
    private UserInfoBean health;

    private UserInfoBean habit;

    private SickHistoryBean history;

    private MemberVipInfo customerMemberVipInfo;

    private List<CaseHistoryBean> recordVoList;

    /**
     * Two LabelBeans are equal when their guId values match. Beans with guId 7 and different names
     * are equal, so List.contains, indexOf and remove find an entry by guId alone. getGuId is
     * autoboxed to Integer, so this is a value comparison. Any other argument, null included,
     * falls through to Object.equals, which tests identity and yields false here.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof LabelBean){
            LabelBean labelBean = (LabelBean) obj;
            return Integer.valueOf(guId).equals(labelBean.getGuId());
        }

        return super.equals(obj);
    }

    /**
     * Returning guId directly keeps hashCode consistent with equals; guId 7 hashes to 7.
     */
    @Override
    public int hashCode() {
        return guId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getAllergySource() {
        return allergySource;
    }

    public String getMyAllergyHistory() {
        return myAllergyHistory;
    }

    public String getMyMedicalHistory() {
        return myMedicalHistory;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getDiseaseDesc() {
        return diseaseDesc;
    }

    public String getName() {
        return name;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getReportId() {
        return reportId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getUserId() {
        return userId;
    }

    public int getGuId() {
        return guId;
    }

    public boolean isCompleteHabit() {
        return completeHabit;
    }

    public boolean isCompleteHealth() {
        return completeHealth;
    }

    public boolean isCompleteHistory() {
        return completeHistory;
    }

    public void setCompleteHabit(boolean completeHabit) {
        this.completeHabit = completeHabit;
    }

    public void setCompleteHealth(boolean completeHealth) {
        this.completeHealth = completeHealth;
    }

    public void setCompleteHistory(boolean completeHistory) {
        this.completeHistory = completeHistory;
    }

    public String getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public UserInfoBean getHealth() {
        return health;
    }

    public void setHealth(UserInfoBean health) {
        this.health = health;
    }

    public UserInfoBean getHabit() {
        return habit;
    }

    public void setHabit(UserInfoBean habit) {
        this.habit = habit;
    }

    public SickHistoryBean getHistory() {
        return history;
    }

    public void setHistory(SickHistoryBean history) {
        this.history = history;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public MemberVipInfo getCustomerMemberVipInfo() {
        return customerMemberVipInfo;
    }

    public void setCustomerMemberVipInfo(MemberVipInfo customerMemberVipInfo) {
        this.customerMemberVipInfo = customerMemberVipInfo;
    }

    public List<CaseHistoryBean> getRecordVoList() {
        return recordVoList;
    }

    public void setRecordVoList(List<CaseHistoryBean> recordVoList) {
        this.recordVoList = recordVoList;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAllergySource(String allergySource) {
        this.allergySource = allergySource;
    }

    public void setMyAllergyHistory(String myAllergyHistory) {
        this.myAllergyHistory = myAllergyHistory;
    }

    public void setMyMedicalHistory(String myMedicalHistory) {
        this.myMedicalHistory = myMedicalHistory;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setDiseaseDesc(String diseaseDesc) {
        this.diseaseDesc = diseaseDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Changing guId on a bean already held in a HashSet, or used as a HashMap key, changes its
     * hash, so lookups miss it until it is removed and re-added.
     */
    public void setGuId(int guId) {
        this.guId = guId;
    }
}
