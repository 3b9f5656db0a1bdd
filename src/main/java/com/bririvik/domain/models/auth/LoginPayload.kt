/*
 * Login request fields; mobile fields default to null, and only deviceToken can be reassigned
 * after construction.
 */
package com.bririvik.domain.models.auth

data class LoginPayload(
    val type: String,
    val value: String,
    val password: String,
    val countryCode: String? = null,
    val callingCode: String? = null,
    val mobile: String? = null,
    val deviceType: String,
    var deviceToken: String
)
