/*
 * Loads the user profile, clears loading and emits either the profile or a mapped error.
 */
package app.more.jobs

import com.bririvik.android.feature.more.MoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the signed-in user's profile for the header. */
class FetchProfileJob(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // Loading is cleared in both branches before the event, so the spinner never outlives the
        // result.
        loading.value = true
        accountRepository.getUserProfile().fold(
            { error ->
                loading.value = false
                emitEvent(MoreUiState.Error(errorMapper.mapError(error, currentLanguage())))
            },
            { profile ->
                loading.value = false
                emitEvent(MoreUiState.Profile(profile))
            }
        )
    }
}
