/*
 * Fetches remote config and emits the feedback flag as MenuConfigFetched.
 */
package app.more.jobs

import com.bririvik.android.feature.more.MoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads from remote config whether the feedback row is offered. */
class FeedbackFlagLoader(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the config arrives; no event is emitted before then.
        val config = viewModel.firebaseRepository.fetchRemoteConfig()
        viewModel.emitEvent(MoreUiState.MenuConfigFetched(config.feedBackEnabled))
    }
}
