/*
 * Reads and updates notifications: an unread count as an Integer and one NotificationDetail by id.
 * The two write calls, markAsRead and clearAll, type their success value only as Object. Every
 * call is a suspend function returning an Either with an ApiError.
 */
package app.api;

import com.bririvik.domain.models.notification.NotificationDetail;
import com.bririvik.domain.models.notification.NotificationIDPayload;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

public interface NotificationApi {
    Object getUnreadCount(Continuation<? super Either<? extends ApiError, Integer>> continuation);

    /**
     * The ids to mark travel in a NotificationIDPayload rather than as a bare string.
     */
    Object markAsRead(NotificationIDPayload payload,
            Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);

    Object clearAll(Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);

    Object getNotificationDetail(String notificationId,
            Continuation<? super Either<? extends ApiError, NotificationDetail>> continuation);
}
