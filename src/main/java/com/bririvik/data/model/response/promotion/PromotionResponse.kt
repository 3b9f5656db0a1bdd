/*
 * Holds a promotion's id, code and its list of per-language listing translations.
 */
package com.bririvik.data.model.response.promotion

data class PromotionResponse(
    val id: String,
    val code: String,
    val translations: List<PromoTranslationResponse>
)
