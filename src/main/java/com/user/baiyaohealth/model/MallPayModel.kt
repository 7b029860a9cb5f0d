/*
 * Immutable payment record of fourteen non-null string fields, including the timestamp, with
 * lowercase or snake_case names apart from packageString.
 */
package com.user.baiyaohealth.model

data class MallPayModel(
    val appid: String,
    val err_code: String,
    val err_code_des: String,
    val mch_id: String,
    val nonce_str: String,
    val out_trade_no: String,
    val packageString: String,
    val partner_id: String,
    val prepay_id: String,
    val result_code: String,
    val return_code: String,
    val return_msg: String,
    val sign: String,
    val timestamp: String
)
