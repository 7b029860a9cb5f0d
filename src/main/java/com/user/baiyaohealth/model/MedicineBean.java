/*
 * Holds one medicine, prescription or order record as a flat set of fields that Gson can fill from
 * JSON and Java serialization can carry whole. Data comes in three ways: Gson builds the object
 * with the no-argument constructor and writes fields by JSON key, a caller uses one of the two
 * all-field constructors, or setters assign fields one at a time. Callers then read values back
 * through the getters. Every accessor reads or writes exactly one field, nothing is computed or
 * checked, and no call order is required. Two independent selection flags sit side by side, each
 * with its own accessors.
 */
package com.user.baiyaohealth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field has an initializer or a check. A key missing from the JSON, or a field never set,
 * leaves a String null, a numeric primitive 0 or 0.0, a boolean false and the one boxed Long null.
 */
public class MedicineBean implements Serializable {
    /**
     * Keeping this value fixed lets streams written with an earlier set of fields still
     * deserialize. Fields absent from the stream come back at their defaults and fields unknown to
     * the class are dropped. Changing an existing field's type instead makes reading an old stream
     * fail.
     */
    private static final long serialVersionUID = 1L;

    private String phoneNum;
    private String nickName;
    private String sex;
    private String hospitalName;
    private String hospitalRoom;
    private String outpatientNum;
    private String doctorName;
    private String takerNum;
    private String result;
    private String birthday;
    private String imgUrl;
    /**
     * Plain int, so a missing key reads as 0 and cannot be told apart from a sent 0.
     */
    private int num;
    private String prescriptionDate;
    private String addressDetail;
    private String usage;//用法-遵医嘱
    private String doctorAdvice;//医生建议
    private String medicineFrequent;//用药频次-1天3次
    private String takeTime;//服药时间-餐后
    private String singleDose;//每服剂量-500mg
    private String prescriptionDetail;//处方详细
    private String medicineSpecification;//药物规格
    /**
     * This is one of several unrelated double price fields; nothing here derives one price from
     * another. Doubles carry binary rounding, for example 0.1 + 0.2 yields 0.30000000000000004, so
     * sums need formatting before display.
     */
    private double drugPrice;

    /**
     * One of two independent selection flags. Only getIsSelect, setIsSelect and the constructors
     * touch it, and nothing keeps it in step with selected. Gson maps it to the key "isSelect".
     */
    private boolean isSelect;

    private String medicineImageUrl;
    /**
     * From here on each field names its JSON key explicitly, and each key equals the field name,
     * so a Java rename keeps the wire key only if the annotation stays. This id is a boxed Long,
     * unlike the int ids below, so a missing or null key leaves it null rather than 0.
     */
    @SerializedName("pharmacyMedicineId")
    private Long pharmacyMedicineId;
    @SerializedName("pharmacyId")
    private int pharmacyId;
    @SerializedName("prescriptionId")
    private int prescriptionId;
    @SerializedName("mainOrderNo")
    private String mainOrderNo;
    /**
     * price, childOrderPrice, medicinePrice, orderPrice, payPrice and drugPrice are stored
     * separately. Setting one never updates another.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("medicineName")
    private String medicineName;
    @SerializedName("generalName")
    private String generalName;
    @SerializedName("specification")
    private String specification;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("enterprise")
    private String enterprise;
    /**
     * A single String, not a list. If the JSON sends an array or object under this key, Gson
     * throws a JsonSyntaxException instead of filling the field.
     */
    @SerializedName("images")
    private String images;
    /**
     * number, buyNum and the unannotated num are three independent ints. A change to one is not
     * reflected in the others.
     */
    @SerializedName("number")
    private int number;
    @SerializedName("buyNum")
    private int buyNum;
    @SerializedName("dosage")
    private String dosage;
    @SerializedName("dosageUnit")
    private String dosageUnit;
    @SerializedName("userDosage")
    private String userDosage;
    @SerializedName("userInstruction")
    private String userInstruction;
    @SerializedName("useMethod")
    private String useMethod;
    @SerializedName("useFrequency")
    private String useFrequency;
    @SerializedName("packUnit")
    private String packUnit;
    @SerializedName("smallUrl")
    private String smallUrl;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("childOrderPrice")
    private double childOrderPrice;
    /**
     * An int, so a JSON value with a fraction such as 3.5, or one beyond int range, makes Gson's
     * parse fail. Missing keys read as 0.
     */
    @SerializedName("medicineId")
    private int medicineId;
    @SerializedName("pharmacyInfoId")
    private int pharmacyInfoId;
    @SerializedName("pharmacyInfoName")
    private String pharmacyInfoName;
    @SerializedName("medicinePrice")
    private double medicinePrice;
    /**
     * Same int limits as the other int ids: a non-integral or out-of-range number stops Gson with
     * an exception rather than truncating.
     */
    @SerializedName("guid")
    private int guid;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("customerUserName")
    private String customerUserName;
    @SerializedName("orderPrice")
    private double orderPrice;
    @SerializedName("orderTime")
    private String orderTime;
    @SerializedName("orderPayType")
    private String orderPayType;
    @SerializedName("logisticsType")
    private String logisticsType;
    @SerializedName("payType")
    private String payType;
    @SerializedName("payNo")
    private String payNo;
    @SerializedName("payPrice")
    private double payPrice;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("orderStatus")
    private String orderStatus;
    /**
     * Kept as raw text. A nested JSON object or array under "details" cannot be read into a String
     * and makes Gson throw.
     */
    @SerializedName("details")
    private String details;
    @SerializedName("prescriptionMobilePhone")
    private String prescriptionMobilePhone;
    @SerializedName("prescriptionRealName")
    private String prescriptionRealName;
    @SerializedName("prescriptionIdType")
    private String prescriptionIdType;
    @SerializedName("prescriptionIdCard")
    private String prescriptionIdCard;
    @SerializedName("prescriptionSex")
    private String prescriptionSex;
    @SerializedName("prescriptionBirthDate")
    private String prescriptionBirthDate;
    /**
     * Age and birth date are both kept as text, so nothing converts them or checks them against
     * each other.
     */
    @SerializedName("prescriptionAge")
    private String prescriptionAge;
    @SerializedName("prescriptionHospitalName")
    private String prescriptionHospitalName;
    @SerializedName("prescriptionHospitalDepartment")
    private String prescriptionHospitalDepartment;
    /**
     * Separate from outpatientNum further up, which has no annotation and so is read from a
     * different JSON key. A value set on one is not seen through the other's getter.
     */
    @SerializedName("outpatientNumber")
    private String outpatientNumber;
    @SerializedName("prescriptionNumber")
    private String prescriptionNumber;
    /**
     * Separate from doctorName. Each has its own key and accessors.
     */
    @SerializedName("doctor")
    private String doctor;
    @SerializedName("medicationInstructions")
    private String medicationInstructions;
    @SerializedName("diagnosticInfo")
    private String diagnosticInfo;
    @SerializedName("prescriptionMedicine")
    private String prescriptionMedicine;
    /**
     * Separate from pharmacyInfoName, which is filled from its own key.
     */
    @SerializedName("pharmacyName")
    private String pharmacyName;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("logisticsUserName")
    private String logisticsUserName;
    @SerializedName("logisticsAddress")
    private String logisticsAddress;
    @SerializedName("logisticsMobilePhone")
    private String logisticsMobilePhone;
    @SerializedName("note")
    private String note;
    @SerializedName("productionAddress")
    private String productionAddress;
    @SerializedName("logistics")
    private String logistics;
    /**
     * These last three fields again lack annotations and rely on Gson's default naming of their
     * Java names.
     */
    private String weight;
    /**
     * The second selection flag. Both getSelected and isSelected read it, while isSelect is a
     * different field.
     */
    private boolean selected;
    private String singleDoseUnit;

    // The extra String after singleDose is accepted but not stored
    public MedicineBean(String phoneNum, String nickName, String sex, String hospitalName, String hospitalRoom, String outpatientNum, String doctorName, String takerNum, String result, String birthday, String imgUrl, int num, String prescriptionDate, String addressDetail, String usage, String doctorAdvice, String medicineFrequent, String takeTime, String singleDose, String ignored, String prescriptionDetail, String medicineSpecification, double drugPrice, boolean isSelect, String medicineImageUrl, Long pharmacyMedicineId, int pharmacyId, int prescriptionId, String mainOrderNo, double price, String medicineName, String generalName, String specification, String brandName, String enterprise, String images, int number, int buyNum, String dosage, String dosageUnit, String userDosage, String userInstruction, String useMethod, String useFrequency, String packUnit, String smallUrl, String instructions, String orderNo, double childOrderPrice, int medicineId, int pharmacyInfoId, String pharmacyInfoName, double medicinePrice, int guid, String mobilePhone, String customerUserName, double orderPrice, String orderTime, String orderPayType, String logisticsType, String payType, String payNo, double payPrice, String payTime, String orderStatus, String details, String prescriptionMobilePhone, String prescriptionRealName, String prescriptionIdType, String prescriptionIdCard, String prescriptionSex, String prescriptionBirthDate, String prescriptionAge, String prescriptionHospitalName, String prescriptionHospitalDepartment, String outpatientNumber, String prescriptionNumber, String doctor, String medicationInstructions, String diagnosticInfo, String prescriptionMedicine, String pharmacyName, String telephone, String logisticsUserName, String logisticsAddress, String logisticsMobilePhone, String note, String productionAddress, String logistics, String weight, boolean selected, String singleDoseUnit) {
        // Java chooses between this constructor and the one further down by argument count alone:
        // the extra String after singleDose selects this one. Each assignment copies its parameter
        // as given, with null kept as null.
        this.phoneNum = phoneNum;
        this.nickName = nickName;
        this.sex = sex;
        this.hospitalName = hospitalName;
        this.hospitalRoom = hospitalRoom;
        this.outpatientNum = outpatientNum;
        this.doctorName = doctorName;
        this.takerNum = takerNum;
        this.result = result;
        this.birthday = birthday;
        this.imgUrl = imgUrl;
        this.num = num;
        this.prescriptionDate = prescriptionDate;
        this.addressDetail = addressDetail;
        this.usage = usage;
        this.doctorAdvice = doctorAdvice;
        this.medicineFrequent = medicineFrequent;
        this.takeTime = takeTime;
        this.singleDose = singleDose;
        // prescriptionDetail takes the argument two places after singleDose. For example, in a
        // call (…, "500mg", "x", "detail", …), "detail" is stored here and "x" goes nowhere.
        this.prescriptionDetail = prescriptionDetail;
        this.medicineSpecification = medicineSpecification;
        this.drugPrice = drugPrice;
        // isSelect and selected come from two different parameters, so a caller can build the
        // object with the two flags disagreeing.
        this.isSelect = isSelect;
        this.medicineImageUrl = medicineImageUrl;
        // Stored boxed as given. A null here stays null and is returned as null by
        // getPharmacyMedicineId.
        this.pharmacyMedicineId = pharmacyMedicineId;
        this.pharmacyId = pharmacyId;
        this.prescriptionId = prescriptionId;
        this.mainOrderNo = mainOrderNo;
        this.price = price;
        this.medicineName = medicineName;
        this.generalName = generalName;
        this.specification = specification;
        this.brandName = brandName;
        this.enterprise = enterprise;
        this.images = images;
        this.number = number;
        this.buyNum = buyNum;
        this.dosage = dosage;
        this.dosageUnit = dosageUnit;
        this.userDosage = userDosage;
        this.userInstruction = userInstruction;
        this.useMethod = useMethod;
        this.useFrequency = useFrequency;
        this.packUnit = packUnit;
        this.smallUrl = smallUrl;
        this.instructions = instructions;
        this.orderNo = orderNo;
        this.childOrderPrice = childOrderPrice;
        this.medicineId = medicineId;
        this.pharmacyInfoId = pharmacyInfoId;
        this.pharmacyInfoName = pharmacyInfoName;
        this.medicinePrice = medicinePrice;
        this.guid = guid;
        this.mobilePhone = mobilePhone;
        this.customerUserName = customerUserName;
        this.orderPrice = orderPrice;
        this.orderTime = orderTime;
        this.orderPayType = orderPayType;
        this.logisticsType = logisticsType;
        this.payType = payType;
        this.payNo = payNo;
        this.payPrice = payPrice;
        this.payTime = payTime;
        this.orderStatus = orderStatus;
        this.details = details;
        this.prescriptionMobilePhone = prescriptionMobilePhone;
        this.prescriptionRealName = prescriptionRealName;
        this.prescriptionIdType = prescriptionIdType;
        this.prescriptionIdCard = prescriptionIdCard;
        this.prescriptionSex = prescriptionSex;
        this.prescriptionBirthDate = prescriptionBirthDate;
        this.prescriptionAge = prescriptionAge;
        this.prescriptionHospitalName = prescriptionHospitalName;
        this.prescriptionHospitalDepartment = prescriptionHospitalDepartment;
        this.outpatientNumber = outpatientNumber;
        this.prescriptionNumber = prescriptionNumber;
        this.doctor = doctor;
        this.medicationInstructions = medicationInstructions;
        this.diagnosticInfo = diagnosticInfo;
        this.prescriptionMedicine = prescriptionMedicine;
        this.pharmacyName = pharmacyName;
        this.telephone = telephone;
        this.logisticsUserName = logisticsUserName;
        this.logisticsAddress = logisticsAddress;
        this.logisticsMobilePhone = logisticsMobilePhone;
        this.note = note;
        this.productionAddress = productionAddress;
        this.logistics = logistics;
        this.weight = weight;
        // Sets the flag that both getSelected and isSelected report.
        this.selected = selected;
        this.singleDoseUnit = singleDoseUnit;
    }

    /**
     * Getters from here down return the stored field directly, with no defaulting, formatting or
     * copy. String getters return null for anything never set.
     */
    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns 0 when buyNum was never set or the key was missing.
     */
    public int getBuyNum() {
        return buyNum;
    }

    public double getChildOrderPrice() {
        return childOrderPrice;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public String getDetails() {
        return details;
    }

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    /**
     * Returns the stored double as is. Rounding for display is left to the caller.
     */
    public double getDrugPrice() {
        return drugPrice;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getGeneralName() {
        return generalName;
    }

    public int getGuid() {
        return guid;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalRoom() {
        return hospitalRoom;
    }

    public String getImages() {
        return images;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Reads isSelect only. getSelected and isSelected report the other flag.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public String getLogisticsMobilePhone() {
        return logisticsMobilePhone;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getLogisticsUserName() {
        return logisticsUserName;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getMedicationInstructions() {
        return medicationInstructions;
    }

    public String getMedicineFrequent() {
        return medicineFrequent;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public String getMedicineImageUrl() {
        return medicineImageUrl;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public double getMedicinePrice() {
        return medicinePrice;
    }

    public String getMedicineSpecification() {
        return medicineSpecification;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public int getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOutpatientNum() {
        return outpatientNum;
    }

    public String getOutpatientNumber() {
        return outpatientNumber;
    }

    public String getPackUnit() {
        return packUnit;
    }

    public String getPayNo() {
        return payNo;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public int getPharmacyInfoId() {
        return pharmacyInfoId;
    }

    public String getPharmacyInfoName() {
        return pharmacyInfoName;
    }

    /**
     * May return null. Assigning the result to a primitive long, as in long id =
     * bean.getPharmacyMedicineId(), throws NullPointerException in that case.
     */
    public Long getPharmacyMedicineId() {
        return pharmacyMedicineId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPrescriptionAge() {
        return prescriptionAge;
    }

    public String getPrescriptionBirthDate() {
        return prescriptionBirthDate;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public String getPrescriptionDetail() {
        return prescriptionDetail;
    }

    public String getPrescriptionHospitalDepartment() {
        return prescriptionHospitalDepartment;
    }

    public String getPrescriptionHospitalName() {
        return prescriptionHospitalName;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionIdCard() {
        return prescriptionIdCard;
    }

    public String getPrescriptionIdType() {
        return prescriptionIdType;
    }

    public String getPrescriptionMedicine() {
        return prescriptionMedicine;
    }

    public String getPrescriptionMobilePhone() {
        return prescriptionMobilePhone;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public String getPrescriptionRealName() {
        return prescriptionRealName;
    }

    public String getPrescriptionSex() {
        return prescriptionSex;
    }

    public double getPrice() {
        return price;
    }

    public String getProductionAddress() {
        return productionAddress;
    }

    public String getResult() {
        return result;
    }

    /**
     * Reads the same field as isSelected, so both always return the same value.
     */
    public boolean getSelected() {
        return selected;
    }

    public String getSex() {
        return sex;
    }

    public String getSingleDose() {
        return singleDose;
    }

    public String getSingleDoseUnit() {
        return singleDoseUnit;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getTakerNum() {
        return takerNum;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUsage() {
        return usage;
    }

    public String getUseFrequency() {
        return useFrequency;
    }

    public String getUseMethod() {
        return useMethod;
    }

    public String getUserDosage() {
        return userDosage;
    }

    public String getUserInstruction() {
        return userInstruction;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Second reader of selected, in the is-prefixed form. Changing either method's body would let
     * the two disagree for callers that use different names.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters from here down store their argument as given, null and empty strings included, with
     * no trimming or validation. Each touches only its own field.
     */
    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Any int is accepted, including zero and negatives. No bound ties it to number or num.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setChildOrderPrice(double childOrderPrice) {
        this.childOrderPrice = childOrderPrice;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDiagnosticInfo(String diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    /**
     * Any double is stored, including negatives, NaN and infinities, since nothing checks the
     * value.
     */
    public void setDrugPrice(double drugPrice) {
        this.drugPrice = drugPrice;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalRoom(String hospitalRoom) {
        this.hospitalRoom = hospitalRoom;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Writes isSelect only, so getSelected and isSelected are unaffected.
     */
    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public void setLogisticsAddress(String logisticsAddress) {
        this.logisticsAddress = logisticsAddress;
    }

    public void setLogisticsMobilePhone(String logisticsMobilePhone) {
        this.logisticsMobilePhone = logisticsMobilePhone;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setLogisticsUserName(String logisticsUserName) {
        this.logisticsUserName = logisticsUserName;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setMedicationInstructions(String medicationInstructions) {
        this.medicationInstructions = medicationInstructions;
    }

    public void setMedicineFrequent(String medicineFrequent) {
        this.medicineFrequent = medicineFrequent;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public void setMedicineImageUrl(String medicineImageUrl) {
        this.medicineImageUrl = medicineImageUrl;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicinePrice(double medicinePrice) {
        this.medicinePrice = medicinePrice;
    }

    public void setMedicineSpecification(String medicineSpecification) {
        this.medicineSpecification = medicineSpecification;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOutpatientNum(String outpatientNum) {
        this.outpatientNum = outpatientNum;
    }

    public void setOutpatientNumber(String outpatientNumber) {
        this.outpatientNumber = outpatientNumber;
    }

    public void setPackUnit(String packUnit) {
        this.packUnit = packUnit;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPharmacyId(int pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyInfoId(int pharmacyInfoId) {
        this.pharmacyInfoId = pharmacyInfoId;
    }

    public void setPharmacyInfoName(String pharmacyInfoName) {
        this.pharmacyInfoName = pharmacyInfoName;
    }

    /**
     * Accepts null, which getPharmacyMedicineId then returns unchanged.
     */
    public void setPharmacyMedicineId(Long pharmacyMedicineId) {
        this.pharmacyMedicineId = pharmacyMedicineId;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPrescriptionAge(String prescriptionAge) {
        this.prescriptionAge = prescriptionAge;
    }

    public void setPrescriptionBirthDate(String prescriptionBirthDate) {
        this.prescriptionBirthDate = prescriptionBirthDate;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public void setPrescriptionDetail(String prescriptionDetail) {
        this.prescriptionDetail = prescriptionDetail;
    }

    public void setPrescriptionHospitalDepartment(String prescriptionHospitalDepartment) {
        this.prescriptionHospitalDepartment = prescriptionHospitalDepartment;
    }

    public void setPrescriptionHospitalName(String prescriptionHospitalName) {
        this.prescriptionHospitalName = prescriptionHospitalName;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionIdCard(String prescriptionIdCard) {
        this.prescriptionIdCard = prescriptionIdCard;
    }

    public void setPrescriptionIdType(String prescriptionIdType) {
        this.prescriptionIdType = prescriptionIdType;
    }

    public void setPrescriptionMedicine(String prescriptionMedicine) {
        this.prescriptionMedicine = prescriptionMedicine;
    }

    public void setPrescriptionMobilePhone(String prescriptionMobilePhone) {
        this.prescriptionMobilePhone = prescriptionMobilePhone;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public void setPrescriptionRealName(String prescriptionRealName) {
        this.prescriptionRealName = prescriptionRealName;
    }

    public void setPrescriptionSex(String prescriptionSex) {
        this.prescriptionSex = prescriptionSex;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductionAddress(String productionAddress) {
        this.productionAddress = productionAddress;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Changes what both getSelected and isSelected return, but not getIsSelect.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSingleDose(String singleDose) {
        this.singleDose = singleDose;
    }

    public void setSingleDoseUnit(String singleDoseUnit) {
        this.singleDoseUnit = singleDoseUnit;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setTakerNum(String takerNum) {
        this.takerNum = takerNum;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUseFrequency(String useFrequency) {
        this.useFrequency = useFrequency;
    }

    public void setUseMethod(String useMethod) {
        this.useMethod = useMethod;
    }

    public void setUserDosage(String userDosage) {
        this.userDosage = userDosage;
    }

    public void setUserInstruction(String userInstruction) {
        this.userInstruction = userInstruction;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Gson uses a no-argument constructor when one exists. Every field therefore starts at its
     * Java default before JSON values overwrite the ones whose keys are present.
     */
    public MedicineBean() {
    }

    public MedicineBean(String phoneNum, String nickName, String sex, String hospitalName, String hospitalRoom, String outpatientNum, String doctorName, String takerNum, String result, String birthday, String imgUrl, int num, String prescriptionDate, String addressDetail, String usage, String doctorAdvice, String medicineFrequent, String takeTime, String singleDose, String prescriptionDetail, String medicineSpecification, double drugPrice, boolean isSelect, String medicineImageUrl, Long pharmacyMedicineId, int pharmacyId, int prescriptionId, String mainOrderNo, double price, String medicineName, String generalName, String specification, String brandName, String enterprise, String images, int number, int buyNum, String dosage, String dosageUnit, String userDosage, String userInstruction, String useMethod, String useFrequency, String packUnit, String smallUrl, String instructions, String orderNo, double childOrderPrice, int medicineId, int pharmacyInfoId, String pharmacyInfoName, double medicinePrice, int guid, String mobilePhone, String customerUserName, double orderPrice, String orderTime, String orderPayType, String logisticsType, String payType, String payNo, double payPrice, String payTime, String orderStatus, String details, String prescriptionMobilePhone, String prescriptionRealName, String prescriptionIdType, String prescriptionIdCard, String prescriptionSex, String prescriptionBirthDate, String prescriptionAge, String prescriptionHospitalName, String prescriptionHospitalDepartment, String outpatientNumber, String prescriptionNumber, String doctor, String medicationInstructions, String diagnosticInfo, String prescriptionMedicine, String pharmacyName, String telephone, String logisticsUserName, String logisticsAddress, String logisticsMobilePhone, String note, String productionAddress, String logistics, String weight, boolean selected, String singleDoseUnit) {
        // Makes the same assignments as the longer constructor, except that prescriptionDetail
        // comes from the argument directly after singleDose.
        this.phoneNum = phoneNum;
        this.nickName = nickName;
        this.sex = sex;
        this.hospitalName = hospitalName;
        this.hospitalRoom = hospitalRoom;
        this.outpatientNum = outpatientNum;
        this.doctorName = doctorName;
        this.takerNum = takerNum;
        this.result = result;
        this.birthday = birthday;
        this.imgUrl = imgUrl;
        this.num = num;
        this.prescriptionDate = prescriptionDate;
        this.addressDetail = addressDetail;
        this.usage = usage;
        this.doctorAdvice = doctorAdvice;
        this.medicineFrequent = medicineFrequent;
        this.takeTime = takeTime;
        this.singleDose = singleDose;
        // Here the parameter right after singleDose is stored as prescriptionDetail. In the longer
        // constructor the same position holds the extra String instead.
        this.prescriptionDetail = prescriptionDetail;
        this.medicineSpecification = medicineSpecification;
        this.drugPrice = drugPrice;
        // As in the other constructor, the isSelect and selected parameters are stored separately
        // and not reconciled.
        this.isSelect = isSelect;
        this.medicineImageUrl = medicineImageUrl;
        // The boxed id is stored as given, so a null argument leaves the field null.
        this.pharmacyMedicineId = pharmacyMedicineId;
        this.pharmacyId = pharmacyId;
        this.prescriptionId = prescriptionId;
        this.mainOrderNo = mainOrderNo;
        this.price = price;
        this.medicineName = medicineName;
        this.generalName = generalName;
        this.specification = specification;
        this.brandName = brandName;
        this.enterprise = enterprise;
        this.images = images;
        this.number = number;
        this.buyNum = buyNum;
        this.dosage = dosage;
        this.dosageUnit = dosageUnit;
        this.userDosage = userDosage;
        this.userInstruction = userInstruction;
        this.useMethod = useMethod;
        this.useFrequency = useFrequency;
        this.packUnit = packUnit;
        this.smallUrl = smallUrl;
        this.instructions = instructions;
        this.orderNo = orderNo;
        this.childOrderPrice = childOrderPrice;
        this.medicineId = medicineId;
        this.pharmacyInfoId = pharmacyInfoId;
        this.pharmacyInfoName = pharmacyInfoName;
        this.medicinePrice = medicinePrice;
        this.guid = guid;
        this.mobilePhone = mobilePhone;
        this.customerUserName = customerUserName;
        this.orderPrice = orderPrice;
        this.orderTime = orderTime;
        this.orderPayType = orderPayType;
        this.logisticsType = logisticsType;
        this.payType = payType;
        this.payNo = payNo;
        this.payPrice = payPrice;
        this.payTime = payTime;
        this.orderStatus = orderStatus;
        this.details = details;
        this.prescriptionMobilePhone = prescriptionMobilePhone;
        this.prescriptionRealName = prescriptionRealName;
        this.prescriptionIdType = prescriptionIdType;
        this.prescriptionIdCard = prescriptionIdCard;
        this.prescriptionSex = prescriptionSex;
        this.prescriptionBirthDate = prescriptionBirthDate;
        this.prescriptionAge = prescriptionAge;
        this.prescriptionHospitalName = prescriptionHospitalName;
        this.prescriptionHospitalDepartment = prescriptionHospitalDepartment;
        this.outpatientNumber = outpatientNumber;
        this.prescriptionNumber = prescriptionNumber;
        this.doctor = doctor;
        this.medicationInstructions = medicationInstructions;
        this.diagnosticInfo = diagnosticInfo;
        this.prescriptionMedicine = prescriptionMedicine;
        this.pharmacyName = pharmacyName;
        this.telephone = telephone;
        this.logisticsUserName = logisticsUserName;
        this.logisticsAddress = logisticsAddress;
        this.logisticsMobilePhone = logisticsMobilePhone;
        this.note = note;
        this.productionAddress = productionAddress;
        this.logistics = logistics;
        this.weight = weight;
        // Fills the flag read by getSelected and isSelected.
        this.selected = selected;
        this.singleDoseUnit = singleDoseUnit;
    }
}
