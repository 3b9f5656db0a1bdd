/*
 * Holds one list of merchandise category entries, each pairing a name with a key.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseCategoryListResponse(
    val categories: List<MerchandiseCategoryResponse>
)
