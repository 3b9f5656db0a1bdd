/*
 * Error body, where errors maps each key to its list of messages or is null.
 */
package com.bririvik.data.model.response

data class BririvikErrorResponse(
    val type: String,
    val title: String,
    val status: Int,
    val traceId: String,
    val errors: Map<String, List<String>>?
)
