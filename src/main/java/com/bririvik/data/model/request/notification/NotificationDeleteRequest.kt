/*
 * Request body that lists the ids of the notifications to delete, serialized under the key
 * "notificationsId".
 */
package com.bririvik.data.model.request.notification

import com.squareup.moshi.Json

data class NotificationDeleteRequest(
    @Json(name = "notificationsId")
    val notificationsId: List<String>,
)
