/*
 * Serializable, mutable record of one blood sugar reading with its measurement date and day type.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

data class BloodRecordBean(
    var dayType: String,
    var measurementDate: String,
    var bloodSugar: String
): Serializable
