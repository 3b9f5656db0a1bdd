/*
 * Pairs a currency with a whole-number amount; PointResponse keeps a list of these.
 */
package com.bririvik.data.model.response.account

data class PointAmountResponse(
    val currency: String,
    val amount: Int
)
