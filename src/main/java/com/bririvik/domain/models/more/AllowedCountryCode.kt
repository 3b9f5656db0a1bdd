/*
 * Keeps a calling code, a country code and an input mask together.
 */
package com.bririvik.domain.models.more

data class AllowedCountryCode(val callingCode: String, val countryCode: String, val inputMask: String)
