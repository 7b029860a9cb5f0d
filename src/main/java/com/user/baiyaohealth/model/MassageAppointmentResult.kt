/*
 * Holds a main order number and order time as two non-null strings.
 */
package com.user.baiyaohealth.model

data class MassageAppointmentResult(
    val mainOrderNo: String,
    val orderTime: String
)
