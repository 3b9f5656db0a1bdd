/*
 * One page of promotions, with totalCount and a nullable nextPageToken.
 */
package com.bririvik.domain.models.promotion

data class PromotionData(
    val promotions: List<Promotion>,
    val totalCount: Int,
    val nextPageToken: String?
)
