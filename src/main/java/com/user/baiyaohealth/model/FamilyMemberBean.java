/*
 * Keeps one family member as plain mutable state: 39 fields, a no-argument constructor, a
 * constructor that sets every field, and a getter and setter for each field. No method reads one
 * field to compute another, so look-alike pairs such as sex and gender, idCard and idCardNo,
 * phoneNum and phone, or age and birthDate are independent and callers must keep them in step. The
 * class overrides neither equals nor hashCode, so two instances with the same memberId are
 * different keys in sets and maps.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * A family member of the signed-in user, as the server sends it and as greenDAO stores it in FAMILY_MEMBER_BEAN.
 */
public class FamilyMemberBean implements Serializable {

    /**
     * Pinned so serialized instances still match after the class is rebuilt; changing it makes
     * earlier serialized copies fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it can be null while no id is assigned, unlike userId, a primitive that
     * reads 0 when unset.
     */
    private Long memberId;
    private long userId;
    private String memberType;
    private String name;
    private String sex;
    /**
     * Stored as given; nothing here derives it from birthDate, so an age of 30 and a birth date of
     * any year can coexist.
     */
    private int age;
    private String birthDate;
    private String idCard;
    private String phoneNum;
    /**
     * Kept as text rather than a boolean, so tests on it must compare strings, and any value is
     * accepted.
     */
    private String isDefault;
    /**
     * The region and hospital ids are ints that read 0 when never set, which looks the same as an
     * explicit 0.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int hospitalId;
    private String hospitalName;
    private String areaAddress;
    private String disease;
    private String gender;
    private String idCardNo;
    private String phone;
    private String doctorName;
    private String helpDoctorName;
    private String pk;
    private String vipMark;
    /**
     * dphone, dhospitalName, hphone and hhospitalName are filled only through the constructor or
     * their setters; none is copied from doctorName, phone or hospitalName.
     */
    private String dphone;
    private String dhospitalName;
    private String hphone;
    private String hhospitalName;
    private String peopleType;
    private String village;
    private String township;
    private String county;
    /**
     * These five live-address ids are separate from provinceId, cityId and countyId and from the
     * village, township and county strings; setting one group leaves the others as they were.
     */
    private int liveAddressProvinceId;
    private int liveAddressCityId;
    private int liveAddressCountyId;
    private int liveAddressTownId;
    private int liveAddressVillageId;
    /**
     * Nested object held by reference; if it is non-null and its class does not implement
     * Serializable, serializing this bean throws NotSerializableException.
     */
    private MemberVipInfo customerMemberVipInfo;
    /**
     * A primitive that defaults to false; its accessors are named getIsSelf and setIsSelf.
     */
    private boolean isSelf;

    /**
     * Leaves every reference field null, every number 0 and isSelf false, so the setters must fill
     * what a caller needs.
     */
    public FamilyMemberBean() {
    }

    /**
     * Assigns the 39 parameters to fields of the same names in declaration order; adding or
     * reordering a field means changing this signature and every caller, and swapping two
     * neighbouring String or int arguments still compiles, so the values would land in the wrong
     * fields without error.
     */
    public FamilyMemberBean(Long memberId, long userId, String memberType, String name, String sex, int age, String birthDate, String idCard, String phoneNum, String isDefault, int provinceId, int cityId, int countyId, int hospitalId, String hospitalName, String areaAddress, String disease, String gender, String idCardNo, String phone, String doctorName, String helpDoctorName, String pk, String vipMark, String dphone, String dhospitalName, String hphone, String hhospitalName, String peopleType, String village, String township, String county, int liveAddressProvinceId, int liveAddressCityId, int liveAddressCountyId, int liveAddressTownId, int liveAddressVillageId, MemberVipInfo customerMemberVipInfo, boolean isSelf) {
        this.memberId = memberId;
        this.userId = userId;
        this.memberType = memberType;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.birthDate = birthDate;
        this.idCard = idCard;
        this.phoneNum = phoneNum;
        this.isDefault = isDefault;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.areaAddress = areaAddress;
        this.disease = disease;
        this.gender = gender;
        this.idCardNo = idCardNo;
        this.phone = phone;
        this.doctorName = doctorName;
        this.helpDoctorName = helpDoctorName;
        this.pk = pk;
        this.vipMark = vipMark;
        this.dphone = dphone;
        this.dhospitalName = dhospitalName;
        this.hphone = hphone;
        this.hhospitalName = hhospitalName;
        this.peopleType = peopleType;
        this.village = village;
        this.township = township;
        this.county = county;
        this.liveAddressProvinceId = liveAddressProvinceId;
        this.liveAddressCityId = liveAddressCityId;
        this.liveAddressCountyId = liveAddressCountyId;
        this.liveAddressTownId = liveAddressTownId;
        this.liveAddressVillageId = liveAddressVillageId;
        this.customerMemberVipInfo = customerMemberVipInfo;
        this.isSelf = isSelf;
    }

    public Long getMemberId() {
        return this.memberId;
    }

    /**
     * Like every setter here, stores the argument without checks; null is accepted and returns the
     * member to having no id.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * userId is a primitive, so it cannot be cleared to null, only set to a number such as 0.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getMemberType() {
        return this.memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return this.age;
    }

    /**
     * Negative or zero ages are stored unchanged; nothing bounds the value.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    /**
     * Any string, including null or empty text, replaces the flag as is.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return this.countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getHospitalId() {
        return this.hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getAreaAddress() {
        return this.areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getDisease() {
        return this.disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getGender() {
        return this.gender;
    }

    /**
     * Writes gender only; sex keeps its own value.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    /**
     * Writes idCardNo only; idCard is unaffected.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * Writes phone only; phoneNum is a separate field.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHelpDoctorName() {
        return this.helpDoctorName;
    }

    public void setHelpDoctorName(String helpDoctorName) {
        this.helpDoctorName = helpDoctorName;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getVipMark() {
        return this.vipMark;
    }

    public void setVipMark(String vipMark) {
        this.vipMark = vipMark;
    }

    public String getDphone() {
        return this.dphone;
    }

    public void setDphone(String dphone) {
        this.dphone = dphone;
    }

    public String getDhospitalName() {
        return this.dhospitalName;
    }

    public void setDhospitalName(String dhospitalName) {
        this.dhospitalName = dhospitalName;
    }

    public String getHphone() {
        return this.hphone;
    }

    public void setHphone(String hphone) {
        this.hphone = hphone;
    }

    public String getHhospitalName() {
        return this.hhospitalName;
    }

    public void setHhospitalName(String hhospitalName) {
        this.hhospitalName = hhospitalName;
    }

    public String getPeopleType() {
        return this.peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public String getVillage() {
        return this.village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getTownship() {
        return this.township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getLiveAddressProvinceId() {
        return this.liveAddressProvinceId;
    }

    public void setLiveAddressProvinceId(int liveAddressProvinceId) {
        this.liveAddressProvinceId = liveAddressProvinceId;
    }

    public int getLiveAddressCityId() {
        return this.liveAddressCityId;
    }

    public void setLiveAddressCityId(int liveAddressCityId) {
        this.liveAddressCityId = liveAddressCityId;
    }

    public int getLiveAddressCountyId() {
        return this.liveAddressCountyId;
    }

    public void setLiveAddressCountyId(int liveAddressCountyId) {
        this.liveAddressCountyId = liveAddressCountyId;
    }

    public int getLiveAddressTownId() {
        return this.liveAddressTownId;
    }

    public void setLiveAddressTownId(int liveAddressTownId) {
        this.liveAddressTownId = liveAddressTownId;
    }

    public int getLiveAddressVillageId() {
        return this.liveAddressVillageId;
    }

    public void setLiveAddressVillageId(int liveAddressVillageId) {
        this.liveAddressVillageId = liveAddressVillageId;
    }

    /**
     * Returns the held reference, so changes made through it alter the nested info seen by this
     * bean.
     */
    public MemberVipInfo getCustomerMemberVipInfo() {
        return this.customerMemberVipInfo;
    }

    public void setCustomerMemberVipInfo(MemberVipInfo customerMemberVipInfo) {
        this.customerMemberVipInfo = customerMemberVipInfo;
    }

    /**
     * Reads false on a bean from the no-argument constructor until setIsSelf(true) is called.
     */
    public boolean getIsSelf() {
        return this.isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }
}
