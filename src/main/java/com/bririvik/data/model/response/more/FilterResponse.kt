/*
 * Pairs a display string with a param string; both are required.
 */
package com.bririvik.data.model.response.more

data class FilterResponse(
    val display: String,
    val param: String
)
