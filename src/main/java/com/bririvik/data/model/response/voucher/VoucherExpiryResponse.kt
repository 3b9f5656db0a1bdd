/*
 * Structured expiry with a required type string; year, month and date are each nullable.
 */
package com.bririvik.data.model.response.voucher

data class VoucherExpiryResponse(
    val type: String,
    val year: Int?,
    val month: Int?,
    val date: String?
)
