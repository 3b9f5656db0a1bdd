/*
 * Holds one language's promotion detail texts, image URLs and link; every field except lang may be
 * null.
 */
package com.bririvik.data.model.response.promotion

data class PromoDetailTranslationResponse(
    val lang: String,
    val title: String?,
    val summary: String?,
    val description: String?,
    val detailImageUrls: List<String>?,
    val tnc: String?,
    val ctaUrl: String?
)
