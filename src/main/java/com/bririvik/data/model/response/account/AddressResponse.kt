/*
 * Holds a postal address in six parts, each of which may be null.
 */
package com.bririvik.data.model.response.account

data class AddressResponse(
    val state: String?,
    val country: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postCode: String?,
    val city: String?
)
