/*
 * Holds one page of merchandise results with its total count and paging counters.
 */
package com.bririvik.domain.models.merchandise

data class MerchandiseList(
    val totalCount: Int,
    val totalPage: Int,
    val currentPage: Int,
    val merchandise: List<Merchandise>
)
