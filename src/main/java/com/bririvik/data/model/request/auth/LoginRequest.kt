/*
 * Login credentials: typed value, password, optional phone fields, device type and token.
 */
package com.bririvik.data.model.request.auth

data class LoginRequest(
    val type: String,
    val value: String,
    val password: String,
    val countryCode: String?,
    val callingCode: String?,
    val mobile: String?,
    val deviceType: String,
    val deviceToken: String,
)
