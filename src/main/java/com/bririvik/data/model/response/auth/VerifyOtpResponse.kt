/*
 * OTP verification result with nullable tokens, expiry and url; Moshi maps the snake_case token
 * keys to camelCase properties.
 */
package com.bririvik.data.model.response.auth

import com.squareup.moshi.Json

data class VerifyOtpResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "expires_in") val expiresIn: Int?,
    val url: String?
)
