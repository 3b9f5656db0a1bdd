/*
 * Wraps a list of notification id strings in one object, as a payload.
 */
package com.bririvik.domain.models.notification

data class NotificationIDPayload (
    val notificationsId:List<String>
)
