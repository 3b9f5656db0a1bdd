package com.bririvik.domain.models.more

/** Fuel-discount tier: the price off granted for the points required. */
data class FuelRedemptionTier(val priceOff: String, val pointsRequired: Int)
