/*
 * Phone number split into country code, calling code and number.
 */
package com.bririvik.domain.models.auth

data class Mobile(
    val countryCode: String,
    val callingCode: String,
    val number: String
)
