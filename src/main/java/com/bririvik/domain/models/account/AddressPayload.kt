/*
 * Carries a postal address as six non-null strings inside a profile update.
 */
package com.bririvik.domain.models.account

data class AddressPayload(
    val state: String,
    val country: String,
    val city: String,
    val postCode: String,
    val addressLine1: String,
    val addressLine2: String
)
