/*
 * Voucher record with a structured expiry; pointsRequired is held as a nullable string, not a
 * number.
 */
package com.bririvik.data.model.response.voucher

data class VoucherResponse(
    val id: String,
    val code: String,
    val pointsRequired: String?,
    val category: VoucherCategoryResponse,
    val expiry: VoucherExpiryResponse,
    val translations: List<VoucherTranslationResponse>
)
