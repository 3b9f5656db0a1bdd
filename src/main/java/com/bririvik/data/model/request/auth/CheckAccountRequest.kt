/*
 * Pairs a type label with a value to check an account.
 */
package com.bririvik.data.model.request.auth

data class CheckAccountRequest(
    val type: String,
    val value: String,
)
