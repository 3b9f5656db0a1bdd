/*
 * One page of VoucherResponse items; the counts default to zero and currentPage to one when the
 * constructor is not given them.
 */
package com.bririvik.data.model.response.voucher

data class VoucherListResponse(
    val vouchers: List<VoucherResponse>,
    val totalCount: Int = 0,
    val totalPage: Int = 0,
    val currentPage: Int = 1
)
