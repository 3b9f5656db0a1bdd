package com.bririvik.data.model.request

import qf.k_2

/**
 * The k_2 annotation maps feedbackType to the serialized name feedback_type; content keeps its own
 * name.
 */
data class CreateFeedbackRequest(
    @k_2(name = "feedback_type")
    val feedbackType: String,
    val content: String,
)
