/*
 * Holds a notification's title and message text for one lang value.
 */
package com.bririvik.domain.models.notification

data class NotificationTranslation(
    val title: String,
    val message: String,
    val lang: String
)
