package app.callbacks

import com.bririvik.android.feature.game.ScratchCardDetailViewModel

suspend fun fetchDetails(viewModel: ScratchCardDetailViewModel) {
    // Loading is set before the request and cleared on both outcomes, so the flag never stays true
    // after the call returns.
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
            // No access token means staff mode.
            val staffMode = viewModel.preferenceStorage.getAccessToken().isNullOrEmpty()
            viewModel.emitEvent(GameUiState.GameInfoRetrieved(it, staffMode))
        }
    )
}
