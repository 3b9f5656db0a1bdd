package com.bririvik.android.feature.login.aldaNex

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririvik.data.helper.LoginType
import kotlinx.coroutines.launch
import app.aldanex.LoginEvent
import app.aldanex.CheckAccountErrorHandler
import app.aldanex.CheckAccountResultHandler
import preference.PreferenceStorage
import errors.ErrorMapper
import errors.ApiError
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

    // The hotline the cannot-register dialog dials.
    @JvmField
    var contactNumber: String? = null

    init {
        viewModelScope.launch {
            // Account status is requested as soon as the view model is created. Each account it
            // returns gives the hotline to dial.
            AldaNexInit.loadAccountStatus(
                viewModelScope,
                moreRepository,
                preferenceStorage,
            ) { accountData ->
                contactNumber = accountData.milesHotline
            }
        }
    }

    // The screen reads the texts of the current language under this name.
    fun getStrings() = localization

    /**
     * Checks the account using the card login type. A success routes by the mobile-verified flag,
     * and a failure by its status code.
     */
    suspend fun loginWithCard(input: String) {
        // On while the card is checked; both handlers clear it
        loading.value = true
        authRepository.checkAccount(LoginType.CARD.value, input)
            .fold(
                onSuccess = CheckAccountResultHandler(this),
                onFailure = CheckAccountErrorHandler(this)
            )
    }

    private fun publishResult(error: ApiError) {
        // The error is mapped with the current localization, so the text follows the active
        // language.
        emitEvent(LoginEvent.ErrorEvent(stateMapper.toBririvikError(error, currentLanguage())))
    }

    companion object {
        // The error handler's route for codes it does not handle itself.
        @JvmStatic
        fun handleError(viewModel: AldaNexViewModel, error: ApiError) = viewModel.publishResult(error)
    }
}
