package com.bririvik.data.model.response.more

/**
 * Represents a single advertisement item.
 */
data class AdvertisementResponse(
    val id: String,
    val title: String,
    val description: String?,
    val urlImage: String?,
    val urlYoutube: String?,
    val ctaUrl: String?,
    val ctaCategory: String?,
    val startAt: String?,
    val endAt: String?,
    val createdAt: String?,
    val status: Boolean,
    /**
     * Translated title/description entries, one per language.
     * Defaults to an empty list.
     */
    val translations: List<AdvertisementTranslationResponse> = emptyList(),
)
