/*
 * Holds one flat record for a person taking medicine. It covers personal details, an outpatient
 * schedule slot, the doctor and hospital, a prescription with its audit, cancel and failure notes,
 * and the medicine, logistics and payment orders. There is no logic: each getter returns its own
 * field and each setter overwrites it without checks or conversion, so nulls and any string format
 * pass straight through. A few fields fix their JSON key with Gson's @SerializedName, and the rest
 * map by field name. A fresh instance holds null strings, 0, 0.0 and false, and no call order is
 * required.
 */
package com.user.baiyaohealth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服药人实体类
 */
public class TakerBean implements Serializable {


    private String outpatientName;//门诊名称
    private String outpatientscheduleId;//门诊排班绑定id
    /**
     * date, endDate, startTime and endTime are kept as raw strings. Nothing here parses or orders
     * them, so an end before its start, or a malformed value, is stored exactly as given.
     */
    private String date;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * doctor holds a name, while doctorId, uuid and doctorUuid further down are separate id
     * fields. Each getter reads only its own field, so a payload that fills one of them leaves the
     * others null.
     */
    private String doctor;//医生名字
    private String doctorId;
    private String logisticsName;//快递名字
    private String queue;//队列
    private String hospitalDepartment;//科室
    /**
     * hospitalDepartment and hospitalDepartmentName sit side by side with no lookup between them,
     * so setting one never updates the other.
     */
    private String hospitalDepartmentName;
    private String deliverySite;//配送地址
    private String realName;//真实姓名
    /**
     * memberId is a String here but a long in TakerListBean. Copying between the two needs an
     * explicit conversion, and a value that is not a whole number has no long form.
     */
    private String memberId;
    /**
     * diagnosticIfo and diagnosticInfo, declared further down, are two independent fields bound to
     * two different keys. Reading one never falls back to the other, so a caller that needs the
     * diagnosis must check both.
     */
    private String diagnosticIfo;
    private String medicineType;
    private String logisticsNum;
    /**
     * sex and memberSex, like age and memberAge, are separate fields with separate keys, and no
     * method reconciles them.
     */
    private String sex;
    private String type;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    private String details;

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @SerializedName("orderStatus")
    private String orderStatus;


    /**
     * mainOrderNo is one of three order-number fields, alongside ordMainOrderNo and
     * medicalFeesMainOrderNo. Each has its own status and pay-type companions, and all of them are
     * filled and read independently.
     */
    @SerializedName("mainOrderNo")
    private String mainOrderNo;


    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    private String orderTime;//配送时间

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    private String orderType;

    /**
     * Returns a primitive double, so an absent key yields 0.0, and a caller cannot tell a missing
     * price from an order priced at zero.
     */
    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Declared double, while logisticsPrice, medicalFeesOrderPrice and medicinePrice are strings,
     * so combining prices across these fields needs the string ones parsed first. Double
     * arithmetic can also show binary rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
     */
    private double orderPrice;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    /**
     * guid is a primitive int defaulting to 0, whereas prescriptGuid is a String, and nothing
     * converts between them. TakerListBean names its counterpart guId, and JSON keys are
     * case-sensitive, so a single payload key fills only one of the two.
     */
    private int guid;

    public String getDeseasestatementType() {
        return deseasestatementType;
    }

    public void setDeseasestatementType(String deseasestatementType) {
        this.deseasestatementType = deseasestatementType;
    }

    /**
     * deseasestatementType has no annotation, so the payload key must match this exact spelling
     * letter for letter.
     */
    private String deseasestatementType;

    public String getClinicalJob() {
        return clinicalJob;
    }

    public void setClinicalJob(String clinicalJob) {
        this.clinicalJob = clinicalJob;
    }

    private String clinicalJob;

    public String getClinicalJobName() {
        return clinicalJobName;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    /**
     * clinicalJob and clinicalJobName are stored independently; setting one leaves the other
     * unchanged.
     */
    private String clinicalJobName;

    public String getDoctorAvatarUrl() {
        return doctorAvatarUrl;
    }

    public void setDoctorAvatarUrl(String doctorAvatarUrl) {
        this.doctorAvatarUrl = doctorAvatarUrl;
    }

    private String doctorAvatarUrl;

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    private String hospitalId;

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    @SerializedName("hospitalName")
    private String hospitalName;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * images is a single String, so any set of images arrives inside one string in whatever form
     * the sender chose, and nothing here splits it.
     */
    @SerializedName("images")
    private String images;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String telephone;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;//医生id

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getDaysUse() {
        return daysUse;
    }

    public void setDaysUse(String daysUse) {
        this.daysUse = daysUse;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    private String memberName;
    private String daysUse;
    private String buyNum;
    private String deliveryName;
    /**
     * visitStatus, like orderStatus and the other status fields, is free text, and no set of
     * allowed values is enforced.
     */
    private String visitStatus;

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getIsToday() {
        return isToday;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }

    private String sequenceNumber;
    /**
     * isToday is a String, not a boolean, so checks must compare text. For example, the string
     * "false" is non-null and non-empty, so a plain null or empty check would treat it as set.
     */
    private String isToday;


    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    /**
     * onLine is likewise textual and follows the same rule: only comparing it against the exact
     * strings the source sends gives a reliable answer.
     */
    private String onLine;

    public String getLogisticsUserName() {
        return logisticsUserName;
    }

    public void setLogisticsUserName(String logisticsUserName) {
        this.logisticsUserName = logisticsUserName;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    @SerializedName("logisticsUserName")
    private String logisticsUserName;

    @SerializedName("customerUserName")
    private String customerUserName;


    public String getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    /**
     * logisticsType, logisticsName, logisticsNum, deliveryName and deliverySite are independent
     * strings, and none is derived from another.
     */
    @SerializedName("logisticsType")
    private String logisticsType;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * doctorName, doctor and prescriptDoctorName are three separate doctor-name fields. Which one
     * holds a value depends only on which key the source sent.
     */
    @SerializedName("doctorName")
    private String doctorName;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    @SerializedName("prescriptionId")
    private String prescriptionId;

    public String getPrescriptGuid() {
        return prescriptGuid;
    }

    public void setPrescriptGuid(String prescriptGuid) {
        this.prescriptGuid = prescriptGuid;
    }

    @SerializedName("prescriptGuid")
    private String prescriptGuid;

    public String getPrescriptType() {
        return prescriptType;
    }

    public void setPrescriptType(String prescriptType) {
        this.prescriptType = prescriptType;
    }

    @SerializedName("prescriptType")
    private String prescriptType;

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    /**
     * prescriptionId and prescriptionNumber are separate keys. Code that looks up a prescription
     * must use whichever one the source actually filled.
     */
    @SerializedName("prescriptionNumber")
    private String prescriptionNumber;

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    @SerializedName("pharmacyName")
    private String pharmacyName;

    public String getPrescriptDoctorName() {
        return prescriptDoctorName;
    }

    public void setPrescriptDoctorName(String prescriptDoctorName) {
        this.prescriptDoctorName = prescriptDoctorName;
    }

    @SerializedName("prescriptDoctorName")
    private String prescriptDoctorName;

    public String getPrescriptHospitalDepartmentName() {
        return prescriptHospitalDepartmentName;
    }

    public void setPrescriptHospitalDepartmentName(String prescriptHospitalDepartmentName) {
        this.prescriptHospitalDepartmentName = prescriptHospitalDepartmentName;
    }

    @SerializedName("prescriptHospitalDepartmentName")
    private String prescriptHospitalDepartmentName;

    public String getDoctorUuid() {
        return doctorUuid;
    }

    public void setDoctorUuid(String doctorUuid) {
        this.doctorUuid = doctorUuid;
    }

    @SerializedName("doctorUuid")
    private String doctorUuid;

    public String getMedicationInstructions() {
        return medicationInstructions;
    }

    public void setMedicationInstructions(String medicationInstructions) {
        this.medicationInstructions = medicationInstructions;
    }

    @SerializedName("medicationInstructions")
    private String medicationInstructions;

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    @SerializedName("orderPayType")
    private String orderPayType;

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    @SerializedName("prescriptionDate")
    private String prescriptionDate;

    public String getPrescriptionMobilePhone() {
        return prescriptionMobilePhone;
    }

    public void setPrescriptionMobilePhone(String prescriptionMobilePhone) {
        this.prescriptionMobilePhone = prescriptionMobilePhone;
    }

    @SerializedName("prescriptionMobilePhone")
    private String prescriptionMobilePhone;

    public String getPrescriptionRealName() {
        return prescriptionRealName;
    }

    public void setPrescriptionRealName(String prescriptionRealName) {
        this.prescriptionRealName = prescriptionRealName;
    }

    /**
     * Uses the is-prefix form customary for boolean getters. Gson reads and writes the field
     * directly, so this method name has no effect on the key prescriptionIsOverdue.
     */
    public boolean isPrescriptionIsOverdue() {
        return prescriptionIsOverdue;
    }

    public void setPrescriptionIsOverdue(boolean prescriptionIsOverdue) {
        this.prescriptionIsOverdue = prescriptionIsOverdue;
    }

    public String getPrescriptionMedicine() {
        return prescriptionMedicine;
    }

    public void setPrescriptionMedicine(String prescriptionMedicine) {
        this.prescriptionMedicine = prescriptionMedicine;
    }

    @SerializedName("prescriptionRealName")
    private String prescriptionRealName;

    /**
     * A primitive boolean, so a missing key leaves it false, and an unknown overdue state cannot
     * be told apart from not overdue.
     */
    @SerializedName("prescriptionIsOverdue")
    private boolean prescriptionIsOverdue;

    @SerializedName("prescriptionMedicine")
    private String prescriptionMedicine;

    private String diagnosticInfo;

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public void setDiagnosticInfo(String diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOutpatientName() {
        return outpatientName;
    }

    public void setOutpatientName(String outpatientName) {
        this.outpatientName = outpatientName;
    }

    public String getOutpatientscheduleId() {
        return outpatientscheduleId;
    }

    public void setOutpatientscheduleId(String outpatientscheduleId) {
        this.outpatientscheduleId = outpatientscheduleId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getHospitalDepartment() {
        return hospitalDepartment;
    }

    public void setHospitalDepartment(String hospitalDepartment) {
        this.hospitalDepartment = hospitalDepartment;
    }

    public String getHospitalDepartmentName() {
        return hospitalDepartmentName;
    }

    public void setHospitalDepartmentName(String hospitalDepartmentName) {
        this.hospitalDepartmentName = hospitalDepartmentName;
    }

    public String getDeliverySite() {
        return deliverySite;
    }

    public void setDeliverySite(String deliverySite) {
        this.deliverySite = deliverySite;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * mobilePhone, telephone and prescriptionMobilePhone are three separate phone fields with no
     * fallback between them.
     */
    private String mobilePhone;
    private String memberSex;
    private String age;

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(String logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public String getOrdOrderStatus() {
        return ordOrderStatus;
    }

    public void setOrdOrderStatus(String ordOrderStatus) {
        this.ordOrderStatus = ordOrderStatus;
    }

    public String getOrdOrderPayType() {
        return ordOrderPayType;
    }

    public void setOrdOrderPayType(String ordOrderPayType) {
        this.ordOrderPayType = ordOrderPayType;
    }

    public String getOrdMainOrderNo() {
        return ordMainOrderNo;
    }

    public void setOrdMainOrderNo(String ordMainOrderNo) {
        this.ordMainOrderNo = ordMainOrderNo;
    }

    /**
     * logisticsPrice is a String, unlike the double fields orderPrice and payPrice. A value such
     * as "12.50" must be parsed before any arithmetic, and Double.parseDouble throws on null or an
     * empty string.
     */
    @SerializedName("logisticsPrice")
    private String logisticsPrice;

    /**
     * The ord-prefixed status, pay type and order number form one group, and the
     * medicalFees-prefixed fields below form another. Each group is set only through its own
     * setters, never from orderStatus, orderPayType or mainOrderNo.
     */
    @SerializedName("ordOrderStatus")
    private String ordOrderStatus;

    @SerializedName("ordOrderPayType")
    private String ordOrderPayType;

    @SerializedName("ordMainOrderNo")
    private String ordMainOrderNo;

    public String getMedicalFeesOrderStatus() {
        return medicalFeesOrderStatus;
    }

    public void setMedicalFeesOrderStatus(String medicalFeesOrderStatus) {
        this.medicalFeesOrderStatus = medicalFeesOrderStatus;
    }

    public String getMedicalFeesOrderPayType() {
        return medicalFeesOrderPayType;
    }

    public void setMedicalFeesOrderPayType(String medicalFeesOrderPayType) {
        this.medicalFeesOrderPayType = medicalFeesOrderPayType;
    }

    public String getMedicalFeesMainOrderNo() {
        return medicalFeesMainOrderNo;
    }

    public void setMedicalFeesMainOrderNo(String medicalFeesMainOrderNo) {
        this.medicalFeesMainOrderNo = medicalFeesMainOrderNo;
    }

    public String getMedicalFeesOrderPrice() {
        return medicalFeesOrderPrice;
    }

    public void setMedicalFeesOrderPrice(String medicalFeesOrderPrice) {
        this.medicalFeesOrderPrice = medicalFeesOrderPrice;
    }

    public String getMedicalFeesOrderTime() {
        return medicalFeesOrderTime;
    }

    public void setMedicalFeesOrderTime(String medicalFeesOrderTime) {
        this.medicalFeesOrderTime = medicalFeesOrderTime;
    }

    /**
     * The medicalFees fields keep price and time as text, like logisticsPrice, so the price needs
     * the same parsing before arithmetic.
     */
    private String medicalFeesOrderStatus;
    private String medicalFeesOrderPayType;
    private String medicalFeesMainOrderNo;
    private String medicalFeesOrderPrice;
    private String medicalFeesOrderTime;


    public String getSignatureDoctor() {
        return signatureDoctor;
    }

    public void setSignatureDoctor(String signatureDoctor) {
        this.signatureDoctor = signatureDoctor;
    }

    /**
     * signatureDoctor and signaturePharmacist are independent strings, and neither is checked
     * against the other or against ossFileUrl.
     */
    private String signatureDoctor;

    public String getSignaturePharmacist() {
        return signaturePharmacist;
    }

    public void setSignaturePharmacist(String signaturePharmacist) {
        this.signaturePharmacist = signaturePharmacist;
    }

    private String signaturePharmacist;

    public String getPrescriptionVisibility() {
        return prescriptionVisibility;
    }

    public void setPrescriptionVisibility(String prescriptionVisibility) {
        this.prescriptionVisibility = prescriptionVisibility;
    }

    /**
     * Stored as text, so code that reads it as a flag must compare against the exact strings the
     * source sends.
     */
    private String prescriptionVisibility;//处方是否申请失败


    private String ossFileUrl;//电子签名

    public String getOssFileUrl() {
        return ossFileUrl;
    }

    public void setOssFileUrl(String ossFileUrl) {
        this.ossFileUrl = ossFileUrl;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public String getDiagnosticIfo() {
        return diagnosticIfo;
    }

    public void setDiagnosticIfo(String diagnosticIfo) {
        this.diagnosticIfo = diagnosticIfo;
    }

    public String getDoctorComplained() {
        return doctorComplained;
    }

    public void setDoctorComplained(String doctorComplained) {
        this.doctorComplained = doctorComplained;
    }

    /**
     * doctorComplained is a plain string with no link to the diagnosis fields.
     */
    private String doctorComplained;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * auditResult, cancelReason and note are stored as received text. The class ties them to no
     * status field, so a cancel reason can sit alongside any orderStatus value.
     */
    @SerializedName("auditResult")
    private String auditResult;

    @SerializedName("cancelReason")
    private String cancelReason;//取消处方说明

    @SerializedName("note")
    private String note;//处方失败说明


    /**
     * A primitive double like orderPrice, defaulting to 0.0. Nothing compares the paid amount with
     * orderPrice or any other price field.
     */
    @SerializedName("payPrice")
    private double payPrice;

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * payType, payTime and payNo are plain strings with no format check. payType is distinct from
     * orderPayType, ordOrderPayType and medicalFeesOrderPayType.
     */
    @SerializedName("payType")
    private String payType;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("payNo")
    private String payNo;

    /**
     * The public no-argument constructor lets callers and reflection-based mappers create an empty
     * instance. It sets nothing, so every field starts at its language default.
     */
    public TakerBean() {
        super();
    }

    public String getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    /**
     * memberAge is text here and in TakerListBean, so it copies across without conversion, unlike
     * memberId.
     */
    private String memberAge;


    public String getMedicinePrice() {
        return medicinePrice;
    }

    public void setMedicinePrice(String medicinePrice) {
        this.medicinePrice = medicinePrice;
    }

    /**
     * Another price held as a String, separate from orderPrice and payPrice, so it needs parsing
     * before it can be added to them.
     */
    private String medicinePrice;//药品费用


}
