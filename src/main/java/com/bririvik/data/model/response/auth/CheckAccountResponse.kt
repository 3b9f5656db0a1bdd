/*
 * Holds an account check result: a nullable mobile number and a flag saying whether it is
 * verified.
 */
package com.bririvik.data.model.response.auth

data class CheckAccountResponse(
    val mobileNumber: String?,
    val isMobileNumberVerified: Boolean
)
