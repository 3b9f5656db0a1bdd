/*
 * Carries one point transaction; each field is a nullable string, numeric values included.
 */
package com.bririvik.data.model.response

data class PointTransactionResponse(
    val points: String?,
    val transactionDateTime: String?,
    val description: String?,
    val stationName: String?,
    val amountSpent: String?,
    val litres: String?
)
