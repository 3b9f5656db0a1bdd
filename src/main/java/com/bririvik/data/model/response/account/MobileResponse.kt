/*
 * Splits a phone number into country code, calling code and number.
 */
package com.bririvik.data.model.response.account

data class MobileResponse(
    val countryCode: String,
    val callingCode: String,
    val number: String
)
