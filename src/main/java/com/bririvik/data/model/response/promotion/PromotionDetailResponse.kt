/*
 * Holds a promotion's id, code, optional link and its list of per-language detail translations.
 */
package com.bririvik.data.model.response.promotion

data class PromotionDetailResponse(
    val id: String,
    val code: String,
    val ctaUrl: String?,
    val translations: List<PromoDetailTranslationResponse>
)
