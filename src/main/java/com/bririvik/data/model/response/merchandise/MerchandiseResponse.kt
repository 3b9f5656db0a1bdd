/*
 * Describes one merchandise item: the id and translations are required, while the code, points
 * (kept as text) and category list may be null.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseResponse(
    val id: String,
    val code: String?,
    val pointsRequired: String?,
    val categories: List<String>?,
    val translations: List<MerchandiseTranslationResponse>
)
