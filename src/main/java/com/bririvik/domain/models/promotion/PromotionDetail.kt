/*
 * A promotion's id, code and ctaUrl, plus detail translations that each carry their own ctaUrl.
 */
package com.bririvik.domain.models.promotion

data class PromotionDetail(
    val id: String,
    val code: String,
    val ctaUrl: String,
    val translations: List<PromoDetailTranslation>
)
