package com.bririvik.data.model.response.auth

import json.SerializedName

/**
 * Snake_case token keys as in LoginResponse; tokens and url may be null.
 */
data class VerifyOtpResponse(
    @SerializedName(name = "access_token") val accessToken: String?,
    @SerializedName(name = "refresh_token") val refreshToken: String?,
    @SerializedName(name = "expires_in") val expiresIn: Int?,
    val url: String?
)
