package com.bririvik.android.feature.home.selectPrimaryCard

import app.api.LocalizationRepository
import app.api.UserApi
import app.ui.base.BaseViewModel
import errors.ErrorMapper
import app.feature.selectprimarycard.NoOpResultHandler
import app.feature.selectprimarycard.ProfileLoadedHandler
import app.feature.selectprimarycard.ViewState

class SelectPrimaryCardViewModel(
    val eventSource: ErrorMapper,
    val accountRepository: UserApi,
    private val localizationRepository: LocalizationRepository
) : BaseViewModel<ViewState>(localizationRepository) {

    suspend fun loadPrimaryCards() {
        // A failed profile load goes to the no-op handler, so no state is emitted; a loaded
        // profile goes to ProfileLoadedHandler with this view model.
        accountRepository.getUserProfile().fold(NoOpResultHandler.instance, ProfileLoadedHandler(this))
    }
}
