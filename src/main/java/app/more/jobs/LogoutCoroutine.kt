/*
 * Calls logout, then emits Loading; the logout result is not inspected.
 */
package app.more.jobs

import com.bririvik.android.feature.more.MoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Signs out (the stored session goes whatever the server says); Loading sends the screen back to the start. */
class LogoutCoroutine(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        authRepository.logout()
        // Emitted only after logout returns, so the screen moves on once the session is gone.
        emitEvent(MoreUiState.Loading.INSTANCE)
    }
}
