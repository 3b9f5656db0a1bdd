/*
 * Category shared by both voucher records; only id is required, while name and description may be
 * null.
 */
package com.bririvik.data.model.response.voucher

data class VoucherCategoryResponse(
    val id: String,
    val name: String?,
    val description: String?
)
