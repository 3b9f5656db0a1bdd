/*
 * Pairs an account id with a card number, both non-null strings.
 */
package com.bririvik.data.model.response.account

data class MemberCardResponse(
    val accountId: String,
    val cardNumber: String
)
