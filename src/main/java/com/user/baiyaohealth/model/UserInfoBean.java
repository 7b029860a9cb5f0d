/*
 * Carries a user's account and health profile as a Serializable bean of text fields plus one int
 * guid, each read and written through its own getter and setter. Getters come first and setters
 * after, each group in alphabetical order, so a new field needs one accessor added in each group.
 * No accessor checks or converts its value; whatever a caller sets is what later reads return.
 * Several fields have near-identical names but are stored separately, and setting one never
 * updates the other.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared and no field is transient. Java serialization therefore writes
 * every field, including the token and cookie pair, and derives the version id from the class
 * shape.
 */
public class UserInfoBean implements Serializable{

    private String token;
    private String userName;
    private String uuid;
    /**
     * portrait and portraitUrl are independent fields; nothing here derives one from the other.
     */
    private String portrait;
    private String portraitUrl;
    /**
     * hospitalName and hospitalId are both strings and are not checked against each other.
     */
    private String hospitalName;
    private String hospitalId;
    /**
     * Age, height and weight are strings, so any arithmetic on them needs parsing by the caller,
     * which must handle null and non-numeric text.
     */
    private String age;
    private String sex;
    /**
     * name, realName and userName are three separate values; none falls back to another when null.
     */
    private String name;
    /**
     * idno and idCard are also stored apart, each with its own accessor pair.
     */
    private String idno;
    private String mobilePhone;
    private String medicareCard;
    private String medicareType;
    private String idCard;
    private String attend;
    /**
     * birthDate and birthdate differ only in case. They are distinct fields read by getBirthDate
     * and getBirthdate, so a caller must pick the one its data source fills.
     */
    private String birthDate;
    private String birthdate;
    /**
     * allergy, alleryg and drugAllergy are three independent fields, and none is copied into
     * another.
     */
    private String allergy;
    private String deptName;
    private String alleryg;
    private String drugAllergy;
    private String clinicalJobName;
    private String clinicalJob;
    private String realName;
    private String professional;
    private String address;
    private String intro;
    private String mealsLaw;
    /**
     * isPerfect and isComplete are kept as strings, not booleans, so callers compare their text.
     */
    private String isPerfect;
    private String isComplete;
    private String smokingFrequency;
    private String drinkingFrequency;
    private String insomniaFrequency;
    /**
     * medicalHistrory and medicalHistory are two separate fields with separate accessors; a value
     * set through one is not visible through the other.
     */
    private String medicalHistrory;
    private String medicalHistory;
    private String pastHistory;
    private String illnessSelfReport;
    private String chronicInsuranceType;
    private String chronicDiseasesType;
    private String chronicHospitalType;
    private String tastePreference;
    private String elementPreference;
    private String educationLevel;
    private String marriageStatus;
    private String height;
    private String weight;
    /**
     * netUrl and imageNetUrl are likewise unrelated in this class.
     */
    private String netUrl;
    private String imageNetUrl;
    /**
     * The only non-string field; it reads 0 until set.
     */
    private int guid;
    /**
     * The cookie name and value are stored apart and set by separate calls, so a reader may see
     * one without the other if only one setter has run.
     */
    private String h5CookieName;
    private String h5CookieValue;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    /**
     * Returns the alleryg field, not allergy.
     */
    public String getAlleryg() {
        return alleryg;
    }

    public String getAttend() {
        return attend;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Lower-case d: returns birthdate, not birthDate.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public String getChronicDiseasesType() {
        return chronicDiseasesType;
    }

    public String getChronicHospitalType() {
        return chronicHospitalType;
    }

    public String getChronicInsuranceType() {
        return chronicInsuranceType;
    }

    public String getClinicalJob() {
        return clinicalJob;
    }

    public String getClinicalJobName() {
        return clinicalJobName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDrinkingFrequency() {
        return drinkingFrequency;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public String getElementPreference() {
        return elementPreference;
    }

    public int getGuid() {
        return guid;
    }

    public String getH5CookieName() {
        return h5CookieName;
    }

    public String getH5CookieValue() {
        return h5CookieValue;
    }

    public String getHeight() {
        return height;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdno() {
        return idno;
    }

    public String getIllnessSelfReport() {
        return illnessSelfReport;
    }

    public String getImageNetUrl() {
        return imageNetUrl;
    }

    public String getInsomniaFrequency() {
        return insomniaFrequency;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getIsPerfect() {
        return isPerfect;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public String getMealsLaw() {
        return mealsLaw;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    /**
     * Returns medicalHistrory, a different field from the one getMedicalHistory returns.
     */
    public String getMedicalHistrory() {
        return medicalHistrory;
    }

    public String getMedicareCard() {
        return medicareCard;
    }

    public String getMedicareType() {
        return medicareType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getProfessional() {
        return professional;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getSmokingFrequency() {
        return smokingFrequency;
    }

    public String getTastePreference() {
        return tastePreference;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * The setters below are plain assignments with no null or format checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    /**
     * Writes only alleryg; allergy keeps its own value.
     */
    public void setAlleryg(String alleryg) {
        this.alleryg = alleryg;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Writes only birthdate; getBirthDate still returns the other field.
     */
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setChronicDiseasesType(String chronicDiseasesType) {
        this.chronicDiseasesType = chronicDiseasesType;
    }

    public void setChronicHospitalType(String chronicHospitalType) {
        this.chronicHospitalType = chronicHospitalType;
    }

    public void setChronicInsuranceType(String chronicInsuranceType) {
        this.chronicInsuranceType = chronicInsuranceType;
    }

    public void setClinicalJob(String clinicalJob) {
        this.clinicalJob = clinicalJob;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDrinkingFrequency(String drinkingFrequency) {
        this.drinkingFrequency = drinkingFrequency;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setElementPreference(String elementPreference) {
        this.elementPreference = elementPreference;
    }

    /**
     * Takes an int, unlike every other setter here, which takes a String.
     */
    public void setGuid(int guid) {
        this.guid = guid;
    }

    public void setH5CookieName(String h5CookieName) {
        this.h5CookieName = h5CookieName;
    }

    public void setH5CookieValue(String h5CookieValue) {
        this.h5CookieValue = h5CookieValue;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setIllnessSelfReport(String illnessSelfReport) {
        this.illnessSelfReport = illnessSelfReport;
    }

    public void setImageNetUrl(String imageNetUrl) {
        this.imageNetUrl = imageNetUrl;
    }

    public void setInsomniaFrequency(String insomniaFrequency) {
        this.insomniaFrequency = insomniaFrequency;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsPerfect(String isPerfect) {
        this.isPerfect = isPerfect;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setMealsLaw(String mealsLaw) {
        this.mealsLaw = mealsLaw;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    /**
     * Writes medicalHistrory only; setMedicalHistory must be called separately to fill the other
     * field.
     */
    public void setMedicalHistrory(String medicalHistrory) {
        this.medicalHistrory = medicalHistrory;
    }

    public void setMedicareCard(String medicareCard) {
        this.medicareCard = medicareCard;
    }

    public void setMedicareType(String medicareType) {
        this.medicareType = medicareType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmokingFrequency(String smokingFrequency) {
        this.smokingFrequency = smokingFrequency;
    }

    public void setTastePreference(String tastePreference) {
        this.tastePreference = tastePreference;
    }

    /**
     * Stores the token as given. It is not transient, so it travels with any serialized copy of
     * this bean.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Weight is stored as text, with no unit or range check here.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
