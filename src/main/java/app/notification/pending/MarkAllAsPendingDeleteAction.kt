package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bririvik.android.feature.notification.NotificationViewModel

class MarkAllAsPendingDeleteAction(
    private val viewModel: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Sets isLoaded to true before marking every notification as pending delete.
        viewModel.isLoaded = true
        viewModel.notificationLocal.updateAllPendingDelete(deletePending = true)
    }

}
