package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bririvik.android.feature.notification.NotificationViewModel

class RemoveAllFromPendingDeleteAction(
    private val viewModel: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Clears isLoaded, then unmarks every notification so none stay pending delete.
        viewModel.isLoaded = false
        viewModel.notificationLocal.updateAllPendingDelete(deletePending = false)
    }

}
