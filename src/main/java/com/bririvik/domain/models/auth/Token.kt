/*
 * Holds an access and refresh token pair with an expiry value, which Moshi maps from snake_case
 * JSON keys.
 */
package com.bririvik.domain.models.auth

import com.squareup.moshi.Json as JsonKey

data class Token(
    @JsonKey(name = "access_token") val accessToken: String,
    @JsonKey(name = "refresh_token") val refreshToken: String,
    @JsonKey(name = "expires_in") val expiresIn: Int
)
