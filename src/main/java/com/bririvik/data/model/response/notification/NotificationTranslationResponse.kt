package com.bririvik.data.model.response.notification

import qf.k_2

/**
 * Uses the list payload's notification_title and notification_message keys, unlike the detail
 * translation.
 */
data class NotificationTranslationResponse(
    @k_2(name = "notification_title") val title: String?,
    @k_2(name = "notification_message") val message: String?,
    @k_2(name = "lang") val lang: String?
)
