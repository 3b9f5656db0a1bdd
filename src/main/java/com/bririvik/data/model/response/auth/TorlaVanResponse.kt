package com.bririvik.data.model.response.auth

import com.squareup.moshi.Json

/**
 * Json names match property names, so keys stay fixed under renaming.
 */
data class TorlaVanResponse(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "identityNumber") val identityNumber: String?,
    @Json(name = "passportNumber") val passportNumber: String?,
    val email: String?,
    @Json(name = "dateOfBirth") val dateOfBirth: String?
)
