/*
 * Holds the parts of a postal address as plain non-null strings.
 */
package com.bririvik.domain.models.auth

data class Address(
    val state: String,
    val country: String,
    val city: String,
    val postCode: String,
    val addressLine1: String,
    val addressLine2: String
)
