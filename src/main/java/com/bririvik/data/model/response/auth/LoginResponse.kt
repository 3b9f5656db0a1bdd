package com.bririvik.data.model.response.auth

import json.SerializedName

/**
 * Token fields map from snake_case JSON keys; every field is nullable here.
 */
data class LoginResponse(
    @SerializedName(name = "access_token") val accessToken: String?,
    @SerializedName(name = "refresh_token") val refreshToken: String?,
    @SerializedName(name = "expires_in") val expiresIn: Int?,
    val transId: String?,
    val transType: String?,
)
