/*
 * Voucher record whose expiry is a plain string rather than a VoucherExpiryResponse, with an added
 * nullable status.
 */
package com.bririvik.data.model.response.voucher

data class MyVoucherResponse(
    val id: String,
    val code: String,
    val pointsRequired: String?,
    val category: VoucherCategoryResponse,
    val expiry: String,
    val status: String?,
    val translations: List<VoucherTranslationResponse>
)
