/*
 * Pairs a transId with the otp string; neither may be null.
 */
package com.bririvik.data.model.request.auth

@Suppress("SpellCheckingInspection")
data class VerifyAccountDeleteOtpRequest(
    val transId: String,
    val otp: String
)
