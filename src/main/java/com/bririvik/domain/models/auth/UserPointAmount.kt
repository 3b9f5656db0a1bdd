/*
 * Pairs a currency string with an integer amount; UserPoint holds a list of these.
 */
package com.bririvik.domain.models.auth

data class UserPointAmount(
    val currency: String,
    val amount: Int
)
