/*
 * Combines the transId and otp pair with device type and token fields.
 */
package com.bririvik.data.model.request.auth

@Suppress("SpellCheckingInspection")
data class VerifyLoginOtpRequest(
    val transId: String,
    val otp: String,
    val deviceType: String,
    val deviceToken: String
)
