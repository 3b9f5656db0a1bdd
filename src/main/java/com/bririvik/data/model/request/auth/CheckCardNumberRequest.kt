/*
 * Wraps a single card number for a card-number check request.
 */
package com.bririvik.data.model.request.auth

data class CheckCardNumberRequest(
    val cardNumber: String,
)
