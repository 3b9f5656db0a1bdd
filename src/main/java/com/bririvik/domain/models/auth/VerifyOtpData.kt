/*
 * Carries an OTP verification result: an optional token and URL.
 */
package com.bririvik.domain.models.auth

data class VerifyOtpData(
    val token: Token?,
    val url: String?
)
