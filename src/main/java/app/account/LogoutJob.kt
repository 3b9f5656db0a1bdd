/*
 * A suspend block that logs out through the view model's auth repository, then emits an empty
 * toggle result event.
 */
package app.account

import com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Signs out, so the next sign-in enrols biometrics. */
class LogoutJob(
    private val viewModel: AccountSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        authRepository.logout()
        // Emitted only after logout() returns, so if logout throws, no event is sent.
        emitEvent(ToggleResult.Empty.INSTANCE)
    }
}
