/*
 * Key-value entry with a show flag, reused for profile options and states.
 */
package com.bririvik.data.model.response.more

data class UserMetaResponse(
    val key: String,
    val  value: String,
    val  show: Boolean
)
