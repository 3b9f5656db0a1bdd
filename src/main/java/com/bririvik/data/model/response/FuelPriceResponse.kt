/*
 * One fuel price together with its change from the previous price, both held as Float.
 */
package com.bririvik.data.model.response

data class FuelPriceResponse(
    val id: String,
    val name: String,
    val price: Float,
    val differenceFromLast: Float,
)
