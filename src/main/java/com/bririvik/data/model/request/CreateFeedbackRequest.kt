package com.bririvik.data.model.request

import com.squareup.moshi.Json

/**
 * The Json annotation maps feedbackType to the serialized name feedback_type; content keeps its own
 * name.
 */
data class CreateFeedbackRequest(
    @Json(name = "feedback_type")
    val feedbackType: String,
    val content: String,
)
