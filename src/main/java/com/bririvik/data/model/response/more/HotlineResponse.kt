/*
 * Holds five optional care and miles contact strings; any may be null.
 */
package com.bririvik.data.model.response.more

data class HotlineResponse(
    val careHotLine: String?,
    val milesHotLine: String?,
    val careEmail: String?,
    val milesEmail: String?,
    val milesFax: String?
)
