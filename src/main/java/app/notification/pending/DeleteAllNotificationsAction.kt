package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bririvik.android.feature.notification.NotificationViewModel

class DeleteAllNotificationsAction(private val model: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        model.notificationRepository.clearAll().fold({ apiError ->
            model.emitEvent(LoadResult.Error(model.errorContext().let { model.dataStore.mapError(apiError, it) }))
        }, {
            // A successful clear emits Loading rather than a result, leaving the reload to whoever
            // observes that event.
            model.emitEvent(LoadResult.Loading)
        })
    }
}
