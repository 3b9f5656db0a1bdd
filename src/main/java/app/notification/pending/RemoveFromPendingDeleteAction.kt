package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bririvik.android.feature.notification.NotificationViewModel

class RemoveFromPendingDeleteAction(
    private val viewModel: NotificationViewModel, private val notificationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Clears isLoaded, then unmarks only this one notification id from pending delete.
        viewModel.isLoaded = false
        viewModel.notificationLocal.updatePendingDelete(notificationId, deletePending = false)
    }

}
