/*
 * Holds one language's translated title and message for a notification detail.
 */
package com.bririvik.data.model.response.notification

import com.squareup.moshi.Json

/**
 * Json maps pushTitle and pushDescription onto title and message; every field may be null.
 */
data class NotificationDetailTranslationResponse(
    @Json(name = "pushTitle") val title: String?,
    @Json(name = "pushDescription") val message: String?,
    @Json(name = "lang") val lang: String?
)
