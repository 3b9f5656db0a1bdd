/*
 * Holds a single non-null expiry date string, kept as unparsed text.
 */
package com.bririvik.data.model.response.voucher

data class ExchangeVoucherResponse(
    val voucherExpiryDate: String
)
