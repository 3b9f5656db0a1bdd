package com.bririvik.android.feature.login.aldaNex

import androidx.lifecycle.viewModelScope
import bb.BaseViewModel
import com.bririvik.data.helper.LoginType
import kotlinx.coroutines.launch
import app.aldanex.LoginEvent
import preference.PreferenceStorage
import x2.ErrorMapper
import ye.ApiError
import app.api.AuthApi
import app.api.LocalizationRepository
import app.api.MoreApi

class AldaNexViewModel(
    private val stateMapper: ErrorMapper,
    private val preferenceStorage: PreferenceStorage,
    private val authRepository: AuthApi,
    private val localizationRepository: LocalizationRepository,
    private val moreRepository: MoreApi
) : BaseViewModel<LoginEvent>(localizationRepository) {

    var pendingInput: String = ""

    init {
        viewModelScope.launch {
            // Account status is requested as soon as the view model is created. Each account it
            // returns is emitted as a populate event.
            AldaNexInit.loadAccountStatus(
                viewModelScope,
                moreRepository,
                preferenceStorage,
            ) { accountData ->
                emitEvent(LoginEvent.PopulateEvent(PopulateUiState.Success(accountData)))
            }
        }
    }

    /**
     * Checks the account using the card login type. A success emits the result unchanged, and a
     * failure goes through publishResult.
     */
    suspend fun loginWithCard(input: String) {
        authRepository.checkAccount(LoginType.CARD.value, input)
            .fold(
                onSuccess = { result -> emitEvent(LoginEvent.CheckAccountEvent(uiState = result)) },
                onFailure = ::publishResult
            )
    }

    private fun publishResult(error: ApiError) {
        // The error is mapped with the current localization, so the text follows the active
        // language.
        emitEvent(LoginEvent.ErrorEvent(uiState = stateMapper.map(error, localization)))
    }
}
