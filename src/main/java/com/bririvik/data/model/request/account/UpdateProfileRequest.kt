/*
 * Bundles profile fields for an update; nationality and race may be null, and opt-in reuses the
 * OptInResponse type.
 */
package com.bririvik.data.model.request.account

import com.bririvik.data.model.response.account.OptInResponse

data class UpdateProfileRequest(
    val title: String,
    val firstName: String,
    val lastName: String,
    val nationality: String?,
    val race: String?,
    val designation: String,
    val profession: String,
    val optIn: OptInResponse,
    val address: AddressRequest
)
