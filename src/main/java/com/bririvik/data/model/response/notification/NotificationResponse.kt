package com.bririvik.data.model.response.notification

import qf.k_2

/**
 * JSON keys are snake_case, mapped by k_2; translations defaults to empty when absent.
 * notificationKey and isRead are non-null.
 */
data class NotificationResponse(
    val id: String,
    @k_2(name = "user_id") val userId: String?,
    @k_2(name = "is_announcement") val isAnnouncement: Boolean,
    @k_2(name = "notification_type") val notificationType: Int,
    @k_2(name = "notification_key") val notificationKey: String,
    @k_2(name = "notification_title") val notificationTitle: String?,
    @k_2(name = "notification_message") val notificationMessage: String?,
    @k_2(name = "notification_date") val notificationDate: String?,
    @k_2(name = "is_read") val isRead: Boolean,
    val translations: List<NotificationTranslationResponse> = emptyList()
)
