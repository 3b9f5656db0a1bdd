/*
 * Clears all notifications through the repository. On failure it emits a mapped error event, and
 * on success it emits a Loading event.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel

class DeleteAllNotificationsAction(private val model: NotificationViewModel) {

    suspend operator fun invoke() {
        model.notificationRepository.clearAll().fold({ apiError ->
            model.emitEvent(LoadResult.Error(model.errorContext().let { model.dataStore.mapError(apiError, it) }))
        }, {
            model.emitEvent(LoadResult.Loading.INSTANCE)
        })
    }
}
