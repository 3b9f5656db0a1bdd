/*
 * Forgot-password result: an OTP flag plus transaction id, type and email, all of them required.
 */
package com.bririvik.data.model.response.auth

data class ForgotPasswordResponse(
    val isOTP: Boolean,
    val transId: String,
    val transType: String,
    val email: String
)
