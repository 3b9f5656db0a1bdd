/*
 * Describes one notification for a user, with its type, text, date and read flag.
 */
package com.bririvik.domain.models.notification

/**
 * Only isSelected and translations are mutable and have defaults, so they can change after
 * construction and still count in equals.
 */
data class Notification(
    val id: String,
    val userId: String,
    val isAnnouncement:Boolean,
    val notificationType: Int,
    val title: String,
    val message: String,
    val date: String,
    val isRead: Boolean,
    var isSelected:Boolean = false,
    var translations: List<NotificationTranslation> = emptyList()
)
