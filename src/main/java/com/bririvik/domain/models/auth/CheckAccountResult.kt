/*
 * Pairs a mobile number with whether that number is verified.
 */
package com.bririvik.domain.models.auth

data class CheckAccountResult(
    val mobileNumber: String,
    val isMobileNumberVerified: Boolean
)
