/*
 * Carries one lang's promotion detail text, detail image URL list, tnc and ctaUrl.
 */
package com.bririvik.domain.models.promotion

data class PromoDetailTranslation(
    val lang: String,
    val title: String,
    val summary: String,
    val description: String,
    val detailImageUrls: List<String>,
    val tnc: String,
    val ctaUrl: String
)
