/*
 * Groups one page of vouchers with their total and page counters.
 */
package com.bririvik.domain.models.voucher

data class VoucherList(
    val vouchers: List<Voucher>,
    val totalCount: Int,
    val totalPage: Int,
    val currentPage: Int
)
