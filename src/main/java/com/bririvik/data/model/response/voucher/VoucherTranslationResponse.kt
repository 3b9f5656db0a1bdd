/*
 * Localized text and image for one language; only lang is non-null.
 */
package com.bririvik.data.model.response.voucher

data class VoucherTranslationResponse(
    val lang: String,
    val name: String?,
    val description: String?,
    val tnc: String?,
    val imageUrl: String?
)
