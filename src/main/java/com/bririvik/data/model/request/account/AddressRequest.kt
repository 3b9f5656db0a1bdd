/*
 * Carries address fields, each nullable, so any part may be absent.
 */
package com.bririvik.data.model.request.account

data class AddressRequest(
    val state: String?,
    val country: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postCode: String?,
    val city: String?,
)
