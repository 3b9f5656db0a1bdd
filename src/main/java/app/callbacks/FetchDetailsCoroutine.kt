/*
 * Loads the game info through the repository and reports the outcome to the view model as UI
 * events; FetchDetailsCoroutine wraps the suspend function as a launch block. The loading flag is
 * raised before the request and lowered in both the failure and the success branch, before the
 * event is emitted.
 */
package app.callbacks

import com.bririvik.android.feature.game.ScratchCardDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchDetails(viewModel: ScratchCardDetailViewModel) {
    viewModel.loading.value = true
    viewModel.gameRepository.getGameInfo().fold(
        {
            viewModel.loading.value = false
            viewModel.emitEvent(
                GameUiState.Error(viewModel.sessionStore.mapError(it, viewModel.currentLanguage()))
            )
        },
        {
            viewModel.loading.value = false
            viewModel.gameInfo = it
            // Staff mode is on when no access token is stored, whether it is null or empty.
            val staffMode = viewModel.preferenceStorage.getAccessToken().isNullOrEmpty()
            viewModel.emitEvent(GameUiState.GameInfoRetrieved(it, staffMode))
        }
    )
}

/**
 * The launch block the Java callers start to load the game details.
 */
class FetchDetailsCoroutine(
    private val viewModel: ScratchCardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fetchDetails(viewModel)
}
