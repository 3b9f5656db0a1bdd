/*
 * Holds a notification title and message for one language code.
 */
package com.bririvik.data.model.entity

data class NotificationTranslationEntity(
    val title: String,
    val message: String,
    val lang: String,
)
