package com.bririvik.data.model.response.auth

import json.SerializedName

/**
 * Unlike LoginResponse, all token fields are non-null and must be present.
 */
data class RefreshTokenResponse(
    @SerializedName(name = "access_token") val accessToken: String,
    @SerializedName(name = "refresh_token") val refreshToken: String,
    @SerializedName(name = "expires_in") val expiresIn: Int
)
