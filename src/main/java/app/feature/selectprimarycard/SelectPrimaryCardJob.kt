/*
 * Resends email verification for one card and turns on the view model's loading flag first. On
 * failure it clears loading and emits a mapped, localized error; on success it reloads the primary
 * cards.
 */
package app.feature.selectprimarycard

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel

class SelectPrimaryCardJob(
        private val viewModel: SelectPrimaryCardViewModel, private val cardId: String
) {

    suspend operator fun invoke() {
        viewModel.loading.value = true
        val result = viewModel.accountRepository.resendEmailVerification(cardId)
        result.foldSuspend({
            viewModel.loading.value = false
            viewModel.emitEvent(ViewState.Error(viewModel.eventSource.mapError(it, viewModel.currentLanguage())))
        }, { viewModel.loadPrimaryCards() })
    }
}
