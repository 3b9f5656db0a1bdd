/*
 * Holds one string key and its string value; StateListData uses it for its states.
 */
package com.bririvik.domain.models.more

data class UserMeta(
    val key: String,
    val value: String
)
