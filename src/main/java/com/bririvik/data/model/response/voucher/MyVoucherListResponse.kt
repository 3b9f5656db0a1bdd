/*
 * Wraps a non-null list of MyVoucherResponse items with no paging fields.
 */
package com.bririvik.data.model.response.voucher

data class MyVoucherListResponse(
    val vouchers: List<MyVoucherResponse>
)
