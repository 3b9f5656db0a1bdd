/*
 * Prelogin request: a type, optional email, card or id number, and required phone fields.
 */
package com.bririvik.data.model.request.auth

data class PreloginRequest(
    val type: String,
    val email: String?,
    val cardNumber: String?,
    val idNumber: String?,
    val mobile: String,
    val countryCode: String,
    val callingCode: String,
)
