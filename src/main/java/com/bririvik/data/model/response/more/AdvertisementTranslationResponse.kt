package com.bririvik.data.model.response.more

/**
 * Translated title and description for a single advertisement language entry.
 */
data class AdvertisementTranslationResponse(
    val title: String,
    val description: String,
    val lang: String,
)
