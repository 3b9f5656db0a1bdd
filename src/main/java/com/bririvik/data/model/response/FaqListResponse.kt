/*
 * Groups FAQ items under a topic, which defaults to empty text but may be null.
 */
package com.bririvik.data.model.response

data class FaqListResponse(
    val topic: String? = "",
    val faqItems: List<FaqResponse>,
)
