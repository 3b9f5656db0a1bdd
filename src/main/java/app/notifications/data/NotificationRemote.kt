/*
 * Suspending inbox operations, each answering Either with an ApiError on the left.
 */
package app.notifications.data

import com.bririvik.data.model.response.notification.NotificationListResponse
import com.bririvik.domain.models.notification.NotificationDetail
import com.bririvik.domain.models.notification.NotificationIDPayload
import either.Either
import errors.ApiError

/**
 * Inbox calls on the server; the paging mediator stores the pages it fetches.
 */
interface NotificationRemote {
    /**
     * Fetches the requested page; the reply stays the raw response type and is not mapped to
     * domain models.
     */
    suspend fun fetchNotifications(page: Int): Either<ApiError, NotificationListResponse>

    /**
     * Deletes the notification the payload identifies; a success carries no typed value.
     */
    suspend fun deleteNotification(payload: NotificationIDPayload): Either<ApiError, Any>

    suspend fun deleteAllNotification(): Either<ApiError, Any>

    /**
     * On success, the unread total as an Int.
     */
    suspend fun getUnreadCount(): Either<ApiError, Int>

    suspend fun getNotificationDetail(notificationId: String): Either<ApiError, NotificationDetail>
}
