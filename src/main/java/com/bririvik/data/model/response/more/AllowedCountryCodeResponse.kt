/*
 * Carries one country's calling code, country code and input mask, all required strings.
 */
package com.bririvik.data.model.response.more

data class AllowedCountryCodeResponse(
    val callingCode: String,
    val countryCode: String,
    val inputMask: String
)
