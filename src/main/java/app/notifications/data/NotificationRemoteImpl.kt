/*
 * Wraps the notification API so that each call returns either an ApiError or a value the app can
 * use. Every method passes a request lambda and a response mapper to handleDefault. Each mapper
 * decides what a missing body means: a failure for the list and the detail, an acknowledgement for
 * deletes, and zero for the unread count. Only the detail call builds a domain object. It fills
 * absent text with empty strings, formats the push time, orders the images and falls back to
 * English for translation languages.
 */
package app.notifications.data

import app.data.mapper.DomainMapper
import app.data.mapper.PushNotificationImageComparator
import app.datetime.DateUtils
import app.network.api.NotificationApi
import app.network.handleDefault
import com.bririvik.data.model.request.notification.NotificationDeleteRequest
import com.bririvik.data.model.response.notification.NotificationListResponse
import com.bririvik.data.model.response.notification.UnreadCountResponse
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.notification.NotificationCTACategory
import com.bririvik.domain.models.notification.NotificationDetail
import com.bririvik.domain.models.notification.NotificationIDPayload
import com.bririvik.domain.models.notification.NotificationTranslation
import either.Either
import errors.ApiError

/**
 * Keeps no state of its own between calls, so the methods can be called in any order and each one
 * makes a single request.
 */
class NotificationRemoteImpl(
    private val service: NotificationApi,
    private val mapper: DomainMapper
) : NotificationRemote {

    /**
     * Asks for the given page with a fixed size of ITEMS_PER_PAGE, and NotificationsMapper turns a
     * null body into a failure.
     */
    override suspend fun fetchNotifications(page: Int): Either<ApiError, NotificationListResponse> = handleDefault(
        { service.getNotifications(page, ITEMS_PER_PAGE) },
        NotificationsMapper
    )

    override suspend fun deleteNotification(payload: NotificationIDPayload): Either<ApiError, Any> = handleDefault(
        {
            // Only notificationsId is taken from the payload into the request body.
            val request = NotificationDeleteRequest(payload.notificationsId)
            service.deleteNotifications(request)
        },
        DeleteNotificationMapper
    )

    override suspend fun deleteAllNotification(): Either<ApiError, Any> = handleDefault(
        { service.deleteAllNotifications() },
        DeleteAllNotificationsMapper
    )

    /**
     * Cannot fail at the mapping step: if the body or its count is missing, the result is zero
     * unread.
     */
    override suspend fun getUnreadCount(): Either<ApiError, Int> =
        handleDefault({ service.getUnreadCount() }, UnreadCountMapper)

    override suspend fun getNotificationDetail(notificationId: String): Either<ApiError, NotificationDetail> =
        handleDefault(
            { service.getNotificationDetail(notificationId) },
            onData = { response ->
                if (response != null) {
                    // Each nullable text field falls back to an empty string, so the
                    // NotificationDetail never carries null title, description, date or CTA URL,
                    // while ctaCategory and status may stay null.
                    Either.Right(
                        NotificationDetail(
                            id = response.id,
                            title = response.title.orEmpty(),
                            description = response.pushDescription.orEmpty(),
                            dateTime = response.pushDatetime
                                ?.let { DateUtils.convertDateWithFallback(it, "dd MMM yyyy, hh:mma") }.orEmpty(),
                            ctaUrl = response.ctaUrl.orEmpty(),
                            ctaCategory = response.ctaCategory?.let { NotificationCTACategory.fromString(it) },
                            status = response.status,
                            images = response.pushNotificationImages?.sortedWith(PushNotificationImageComparator<Any>())
                                ?.map { it.imageUrl } ?: emptyList(),
                            translations = response.translations.map { translation ->
                                NotificationTranslation(
                                    title = translation.title.orEmpty(),
                                    message = translation.message.orEmpty(),
                                    lang = translation.lang ?: AppLanguage.ENGLISH.asLanguageCode()
                                )
                            }
                        )
                    )
                } else {
                    // A null detail body becomes the same generic failure message that the list
                    // mapper uses.
                    Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))
                }
            }
        )

    companion object {
        // The page size sent with every list request. The page number comes from the caller.
        private const val ITEMS_PER_PAGE = 10
    }

    /**
     * A page with no body is a failure; the mediator then keeps what it has.
     */
    private object NotificationsMapper :
        (NotificationListResponse?) -> Either<ApiError, NotificationListResponse> {
        override fun invoke(response: NotificationListResponse?): Either<ApiError, NotificationListResponse> =
            if (response != null) Either.Right(response)
            else Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))
    }

    /**
     * Deleting answers with no data, so any success is just acknowledged.
     */
    private object DeleteNotificationMapper : (Any?) -> Either<ApiError, Any> {
        /**
         * A null body is replaced by Unit so that the Right value is never null, as the non-null
         * Any type requires.
         */
        override fun invoke(response: Any?): Either<ApiError, Any> = Either.Right(response ?: Unit)
    }

    private object DeleteAllNotificationsMapper : (Any?) -> Either<ApiError, Any> {
        /**
         * Follows the same rule as DeleteNotificationMapper, so a null body from delete-all also
         * becomes Right(Unit).
         */
        override fun invoke(response: Any?): Either<ApiError, Any> = Either.Right(response ?: Unit)
    }

    private object UnreadCountMapper :
        (UnreadCountResponse?) -> Either<ApiError, Int> {
        /**
         * The return type is narrowed to Either.Right, so this mapper can never produce an error.
         */
        override fun invoke(response: UnreadCountResponse?): Either.Right<Int> =
            Either.Right(response?.count ?: 0)
    }
}
