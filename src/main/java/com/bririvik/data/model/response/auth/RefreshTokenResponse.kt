/*
 * Token refresh result; Moshi maps the snake_case JSON keys, and unlike the login result all three
 * fields are non-null.
 */
package com.bririvik.data.model.response.auth

import com.squareup.moshi.Json

data class RefreshTokenResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_in") val expiresIn: Int
)
