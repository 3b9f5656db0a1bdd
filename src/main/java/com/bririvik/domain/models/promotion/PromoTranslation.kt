/*
 * Holds one lang's promotion title and listing image URL.
 */
package com.bririvik.domain.models.promotion

data class PromoTranslation(
    val lang: String,
    val title: String,
    val listingImageUrl: String
)
