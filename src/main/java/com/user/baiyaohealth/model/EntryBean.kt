/*
 * Immutable entry that pairs an Int logo value with a title and a string id.
 */
package com.user.baiyaohealth.model

data class EntryBean(
    val logoPath: Int,
    val title: String,
    val id: String
)
