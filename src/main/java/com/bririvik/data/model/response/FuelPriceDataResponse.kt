/*
 * Fuel prices for the period from dateFrom to dateTo, both kept as raw strings.
 */
package com.bririvik.data.model.response

data class FuelPriceDataResponse(
    val dateFrom: String,
    val dateTo: String,
    val fuelPrices: List<FuelPriceResponse>,
)
