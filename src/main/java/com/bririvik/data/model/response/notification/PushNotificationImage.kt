/*
 * Holds one push-notification image URL together with an integer sorting value.
 */
package com.bririvik.data.model.response.notification

data class PushNotificationImage(
    val imageUrl: String,
    val sorting: Int,
)
