package com.user.baiyaohealth.model

//预约详情
data class MassageAppointmentDetail(
    val customerUserName: String?,
    val age: String?,
    val sex: String?,
    val idCard: String?,
    val phoneNum: String?,
    val serviceDateTime: String?,
    val weekTime: String?,
    val serviceStartHour: String?,
    val serviceEndHour: String?,
    val doctorName: String?,
    val doctorJobTitle: String?,
    val hospitalName: String?,
    val departmentName: String?,
    val servicePackagePrice: String?,
    val servicePackageOriginalPrice: String?
)
