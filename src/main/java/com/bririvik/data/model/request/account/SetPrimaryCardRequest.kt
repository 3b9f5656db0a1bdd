/*
 * Carries the account id to be made the primary card.
 */
package com.bririvik.data.model.request.account

data class SetPrimaryCardRequest(
    val newAccountId: String
)
