/*
 * Carries service package, doctor and schedule details as nullable values, mostly strings, and
 * data class equality compares all nineteen fields.
 */
package com.user.baiyaohealth.model

/**
 * Only servicePackageName is var, so it alone can be reassigned after construction, while prices
 * and hours stay strings rather than numbers.
 */
data class MassageDetail(
    var servicePackageName: String?, //服务包名称
    val doctorHeadImg: String?,
    val servicePackageOriginalPrice: String?, //展示价
    val servicePackageContent: String?,
    val servicePackageNotice: String?,
    val servicePackagePrice: String?,//实际价格
    val serviceRecordId: String?,
    val serviceDateTime: String?,
    val weekTime: String?,
    val serviceStartHour: String?,
    val serviceEndHour: String?,
    val doctorName: String?,
    val doctorId: String?,
    val uuid: String?,
    val doctorJobTitle: String?,
    val hospitalName: String?,
    val departmentName: String?,
    val isEffective: Boolean?,
    val attend: String?
)
