/*
 * Marks the given notification ids as read by wrapping them in a payload for the repository.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel
import com.bririvik.domain.models.notification.NotificationIDPayload
import either.Either

class DeleteNotificationAction(private val model: NotificationViewModel, private val ids: List<String>) {

    suspend operator fun invoke() {
        val data = NotificationIDPayload(ids)
        (model.notificationRepository.markAsRead(data) as? Either.Left)?.value?.let { apiError ->
            model.emitEvent(LoadResult.Error(model.dataStore.mapError(apiError, model.errorContext())))
        }
    }
}
