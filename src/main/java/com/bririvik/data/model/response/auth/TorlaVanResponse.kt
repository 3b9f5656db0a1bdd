package com.bririvik.data.model.response.auth

import json.SerializedName

/**
 * SerializedName names match property names, so keys stay fixed under renaming.
 */
data class TorlaVanResponse(
    @SerializedName(name = "cardNumber") val cardNumber: String?,
    @SerializedName(name = "identityNumber") val identityNumber: String?,
    @SerializedName(name = "passportNumber") val passportNumber: String?,
    val email: String?,
    @SerializedName(name = "dateOfBirth") val dateOfBirth: String?
)
