/*
 * Holds the full content of one notification, including its call-to-action link, status, images
 * and translations.
 */
package com.bririvik.domain.models.notification

/**
 * ctaCategory is the only nullable field.
 */
data class NotificationDetail(
        val id: String,
        val title: String,
        val description: String,
        val dateTime: String,
        val ctaUrl: String,
        val ctaCategory: NotificationCTACategory?,
        val status: Int,
        val images:List<String>,
        val translations: List<NotificationTranslation>
)
