/*
 * Holds two non-null opt-in flags, one for email and one for SMS.
 */
package com.bririvik.data.model.response.account

data class OptInResponse(
    val email: Boolean,
    val sms: Boolean
)
