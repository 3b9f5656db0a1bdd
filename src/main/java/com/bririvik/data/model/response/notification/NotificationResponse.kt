package com.bririvik.data.model.response.notification

import com.squareup.moshi.Json

/**
 * JSON keys are snake_case, mapped by Json; translations defaults to empty when absent.
 * notificationKey and isRead are non-null.
 */
data class NotificationResponse(
    val id: String,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "is_announcement") val isAnnouncement: Boolean,
    @Json(name = "notification_type") val notificationType: Int,
    @Json(name = "notification_key") val notificationKey: String,
    @Json(name = "notification_title") val notificationTitle: String?,
    @Json(name = "notification_message") val notificationMessage: String?,
    @Json(name = "notification_date") val notificationDate: String?,
    @Json(name = "is_read") val isRead: Boolean,
    val translations: List<NotificationTranslationResponse> = emptyList()
)
