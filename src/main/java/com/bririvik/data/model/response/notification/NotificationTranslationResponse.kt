/*
 * Holds one language's translated notification title and message.
 */
package com.bririvik.data.model.response.notification

import com.squareup.moshi.Json

/**
 * Json maps notification_title and notification_message onto title and message; every field may be
 * null.
 */
data class NotificationTranslationResponse(
    @Json(name = "notification_title") val title: String?,
    @Json(name = "notification_message") val message: String?,
    @Json(name = "lang") val lang: String?
)
