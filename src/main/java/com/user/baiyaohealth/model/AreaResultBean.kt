/*
 * Serializable, mutable record of a user id, region ids and address text.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

data class AreaResultBean(
    var userId: Long,
    var provinceId: Int,
    var cityId: Int,
    var countyId: Int,
    var areaAddress: String
) : Serializable
