/*
 * Holds an optional name and an optional value; either may be null.
 */
package com.bririvik.data.model.response.more

data class FuelRedemptionTierColourResponse(
    val name: String?,
    val value: String?
)
