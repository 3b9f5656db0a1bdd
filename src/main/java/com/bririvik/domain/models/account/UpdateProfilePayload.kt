/*
 * Gathers profile update fields. Only nationality and race may be null, and the address is nested.
 */
package com.bririvik.domain.models.account

import com.bririvik.domain.models.auth.OptIn

data class UpdateProfilePayload(
    val title: String,
    val firstName: String,
    val lastName: String,
    val nationality: String?,
    val race: String?,
    val designation: String,
    val profession: String,
    val optIn: OptIn,
    val address: AddressPayload
)
