/*
 * Login result whose snake_case token keys Moshi maps to camelCase properties; every field is
 * nullable, so callers must check each one for null.
 */
package com.bririvik.data.model.response.auth

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "expires_in") val expiresIn: Int?,
    val transId: String?,
    val transType: String?,
)
