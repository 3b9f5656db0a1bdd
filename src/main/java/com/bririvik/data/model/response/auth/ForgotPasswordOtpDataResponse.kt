/*
 * Carries the transaction id, transaction type and mobile number from a forgot-password OTP
 * response, none of them nullable.
 */
package com.bririvik.data.model.response.auth

data class ForgotPasswordOtpDataResponse(
    val transId: String,
    val transType: String,
    val mobileNumber: String,
)
