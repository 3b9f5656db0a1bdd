/*
 * Pairs a transaction id with a transaction type, both non-null strings.
 */
package com.bririvik.data.model.response.account

data class AccountDeletionResponse(
    val transId: String,
    val transType: String
)
