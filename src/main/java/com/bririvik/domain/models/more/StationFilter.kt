/*
 * Pairs a filter type string with the list of Filter entries that belong to it.
 */
package com.bririvik.domain.models.more

data class StationFilter(val type: String, val filters: List<Filter>)
