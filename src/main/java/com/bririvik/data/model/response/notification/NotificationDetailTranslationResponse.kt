package com.bririvik.data.model.response.notification

import qf.k_2

/**
 * Maps the detail payload's pushTitle and pushDescription keys onto title and message.
 */
data class NotificationDetailTranslationResponse(
    @k_2(name = "pushTitle") val title: String?,
    @k_2(name = "pushDescription") val message: String?,
    @k_2(name = "lang") val lang: String?
)
