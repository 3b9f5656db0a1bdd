/*
 * Holds one language's promotion title, which is non-null, plus an optional listing image URL.
 */
package com.bririvik.data.model.response.promotion

data class PromoTranslationResponse(
    val lang: String,
    val title: String,
    val listingImageUrl: String?
)
