/*
 * Serializable pair of medicine lists, one insulin and one oral.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

data class TotalCommitMedicine(
        var insulinList: List<CustomMedicineBean>,
        var oralList: List<CustomMedicineBean>
) : Serializable
