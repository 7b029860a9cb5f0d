/*
 * Serializable holder of service-package, hospital, department, customer, doctor and member IDs,
 * plus the package prices and name; three fields are non-null and start empty.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

class MassageMessageBean : Serializable {
    var guid: String? = ""
    var servicePackageId: String? = ""
    var hospitalId: String = ""// 机构id
    var hospitalDepartmentId: String = ""
    var customerUserId: String? = ""
    var doctorId: String? = ""
    var servicePackagePrice: String? = ""
    var servicePackageOriginalPrice: String? = ""
    var memberId: String? = ""
    var servicePackageName: String = ""
}
