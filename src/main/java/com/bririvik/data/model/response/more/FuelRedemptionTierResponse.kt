/*
 * Pairs a price-off string with a required integer count of points.
 */
package com.bririvik.data.model.response.more

data class FuelRedemptionTierResponse(
    val priceOff: String,
    val pointsRequired: Int,
)
