/*
 * Holds one batch of promotions with a total count and a nullable nextPageToken.
 */
package com.bririvik.data.model.response.promotion

data class PromotionListResponse(
    val promotions: List<PromotionResponse>,
    val totalCount: Int,
    val nextPageToken: String?
)
