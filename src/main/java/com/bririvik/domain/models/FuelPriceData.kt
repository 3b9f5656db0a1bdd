/*
 * Bundles a list of fuel prices with from and to date strings.
 */
package com.bririvik.domain.models

data class FuelPriceData(
    val dateFrom: String,
    val dateTo: String,
    val fuelPrices: List<FuelPrice>
)
