/*
 * Login outcome in which the OTP data and the token may each be null.
 */
package com.bririvik.domain.models.auth

data class LoginResult(val otpData: OtpData?, val token: Token?)
