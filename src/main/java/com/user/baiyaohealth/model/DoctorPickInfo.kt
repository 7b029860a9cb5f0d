/*
 * Selectable doctor entry built on SelectItemBean; every constructor argument defaults to an empty
 * string, and only pk is non-nullable.
 */
package com.user.baiyaohealth.model

class DoctorPickInfo(
    val deptName: String? = "",
    val gender:String? = "",
    val idCardNo: String? = "",
    val hospitalName: String? = "",
    val isAdmin: String? = "",
    val yydm: String? = "",
    val doctorName: String? = "",
    val phone: String? = "",
    val doctorCode: String? = "",
    val pk: String = "",
    val village: String? = "",
    val authorityGroupPk: String? = "",
    val township: String? = ""
) : SelectItemBean() {

    /**
     * The id comes from idCardNo, not pk, and a null card number yields an empty string.
     */
    override fun getId(): String = idCardNo ?: ""

    override fun getTitle(): String = doctorName ?: ""
}
