/*
 * Holds one notification's detail from a response payload, with push text, image, call-to-action
 * fields, status and timestamps.
 */
package com.bririvik.data.model.response.notification

/**
 * id, pushedAt and createdAt are non-null; translations becomes an empty list when absent.
 */
data class NotificationDetailResponse(
    val id: String,
    val title: String?,
    val pushType: Int,
    val pushTitle: String?,
    val pushDescription: String?,
    val pushDatetime: String?,
    val pushImage: String?,
    val ctaUrl: String?,
    val ctaCategory: String?,
    val status: Int,
    val pushedAt: String,
    val createdAt: String,
    val pushNotificationImages: List<PushNotificationImage>?,
    val translations: List<NotificationDetailTranslationResponse> = emptyList()
)
