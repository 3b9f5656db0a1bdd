/*
 * Wraps the list of point transactions carried by a response.
 */
package com.bririvik.data.model.response

data class PointTransactionListResponse(
    val transactions: List<PointTransactionResponse>,
)
