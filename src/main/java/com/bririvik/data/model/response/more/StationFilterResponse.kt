/*
 * Groups a non-null list of filter entries under one type string.
 */
package com.bririvik.data.model.response.more

data class StationFilterResponse(
    val type: String,
    val filters: List<FilterResponse>,
)
