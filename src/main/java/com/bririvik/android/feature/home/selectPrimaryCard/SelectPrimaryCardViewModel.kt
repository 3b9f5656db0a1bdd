package com.bririvik.android.feature.home.selectPrimaryCard

import app.api.LocalizationRepository
import app.api.UserApi
import app.ui.base.BaseViewModel
import errors.ErrorMapper
import app.feature.selectprimarycard.ProfileLoadedHandler
import app.feature.selectprimarycard.ViewState

class SelectPrimaryCardViewModel(
    val eventSource: ErrorMapper,
    val accountRepository: UserApi,
    private val localizationRepository: LocalizationRepository
) : BaseViewModel<ViewState>(localizationRepository) {

    suspend fun loadPrimaryCards() {
        // A failed profile load stops the spinner and shows the error, as a failed choice does; a
        // loaded profile goes to ProfileLoadedHandler with this view model.
        accountRepository.getUserProfile().fold({
            loading.value = false
            emitEvent(ViewState.Error(eventSource.mapError(it, currentLanguage())))
        }, ProfileLoadedHandler(this))
    }
}
