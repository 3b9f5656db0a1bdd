/*
 * Pairs a category name with a key; neither field may be null.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseCategoryResponse(
    val name: String,
    val key: String
)
