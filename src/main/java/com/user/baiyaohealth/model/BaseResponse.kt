/*
 * Generic response wrapper in which a success code of exactly 1000 marks the call as successful.
 */
package com.user.baiyaohealth.model

class BaseResponse<T>(
    val success: Int,
    val show: Boolean?,
    var msg: String,
    val data: T?
) {

    fun isSuccessful() = success == 1000
}
