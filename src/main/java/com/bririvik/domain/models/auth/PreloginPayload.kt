/*
 * Carries prelogin input: a type, an optional email, card or ID number, and required mobile
 * fields.
 */
package com.bririvik.domain.models.auth

data class PreloginPayload(
    val type:String,
    val email: String?,
    val cardNumber: String?,
    val idNumber: String?,
    val mobile: String,
    val countryCode: String,
    val callingCode: String
)
