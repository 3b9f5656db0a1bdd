/*
 * One FAQ entry, where every field has a default: empty text or an empty translation list.
 */
package com.bririvik.data.model.response

data class FaqResponse(
    val question: String = "",
    val answer: String = "",
    val translations: List<FaqTranslationResponse> = emptyList(),
)
