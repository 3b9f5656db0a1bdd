/*
 * Holds one notification with its read and selection state, plus translated versions of its title
 * and message.
 */
package com.bririvik.data.model.entity

data class NotificationEntity(
    val id: String,
    val userId: String,
    val isAnnouncement: Boolean,
    val notificationType: Int,
    val title: String,
    val message: String,
    val date: String,
    val isRead: Boolean,
    val isSelected: Boolean = false,
    val translations: List<NotificationTranslationEntity>
)
