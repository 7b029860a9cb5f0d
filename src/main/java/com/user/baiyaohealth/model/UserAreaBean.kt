/*
 * Serializable user area record holding user and area IDs, province, city and county IDs, area
 * type and address.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

data class UserAreaBean(
        var userId: Long,
        var userAreaId: Int,
        var provinceId: Int,
        var cityId: Int,
        var countyId: Int,
        var areaType: String,
        var areaAddress: String

) : Serializable
