/*
 * OTP transaction identifier paired with its transaction type string.
 */
package com.bririvik.domain.models.auth

data class OtpData(val transId: String, val transType: String)
