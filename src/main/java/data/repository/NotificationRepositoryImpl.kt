/*
 * Serves notifications from NotificationRemote and mirrors deletions into NotificationLocalSource.
 * The unread count and details pass straight through, while markAsRead and clearAll call the
 * server first and change local storage only on a Right result, so a failed call leaves stored
 * notifications untouched. Either way, the server's response is returned unchanged.
 */
package data.repository

import app.api.NotificationApi
import app.notification.NotificationLocalSource
import app.notifications.data.NotificationRemote
import either.Either
import errors.ApiError
import com.bririvik.domain.models.notification.NotificationDetail
import com.bririvik.domain.models.notification.NotificationIDPayload

class NotificationRepositoryImpl constructor(
    private val notificationRemote: NotificationRemote,
    private val notificationLocal: NotificationLocalSource
) : NotificationApi {

    override suspend fun getUnreadCount(): Either<ApiError, Int> =
        notificationRemote.getUnreadCount()

    override suspend fun markAsRead(payload: NotificationIDPayload): Either<ApiError, Any> {
        // Marking as read is carried out as a server-side delete of the payload's notifications.
        val response = notificationRemote.deleteNotification(payload)
        // Local copies are only removed once the server call succeeded
        if (response.rightOrNull() == null) return response
        notificationLocal.deleteNotifications(payload.notificationsId)
        return response
    }

    override suspend fun clearAll(): Either<ApiError, Any> {
        val response = notificationRemote.deleteAllNotification()
        if (response.rightOrNull() == null) return response
        notificationLocal.clearAll()
        return response
    }

    override suspend fun getNotificationDetail(id: String): Either<ApiError, NotificationDetail> =
        notificationRemote.getNotificationDetail(id)

}
