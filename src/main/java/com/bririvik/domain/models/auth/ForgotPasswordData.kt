/*
 * Bundles OTP transaction data together with a mobile number string.
 */
package com.bririvik.domain.models.auth

data class ForgotPasswordData(val otp: OtpData, val mobileNumber: String)
