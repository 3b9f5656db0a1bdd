/*
 * Holds one page of merchandise with paging counts; the counts default to zero and the current
 * page to one.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseListResponse(
    val totalCount: Int = 0,
    val totalPage: Int = 0,
    val currentPage: Int = 1,
    val merchandise: List<MerchandiseResponse>
)
