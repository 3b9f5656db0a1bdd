/*
 * Forgot-password view model: submit hands the address to a ForgotPasswordSubmitAction and runs it
 * in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.bririvik.android.feature.login.forgotPassword

import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.LocalizationRepository
import app.login.forgotpassword.ForgotPasswordEvent
import app.login.forgotpassword.ForgotPasswordSubmitAction
import app.ui.base.BaseViewModel
import errors.ErrorMapper
import kotlinx.coroutines.launch

/**
 * Sends the forgot-password request for an email address; the fragment checks the address first.
 */
class ForgotPasswordViewModel(
    val authRepository: AuthApi,
    localizationRepository: LocalizationRepository,
    val storage: ErrorMapper,
) : BaseViewModel<ForgotPasswordEvent>(localizationRepository) {

    fun submit(email: String) {
        viewModelScope.launch {
            // The action gets this view model, so it can reach authRepository and storage.
            ForgotPasswordSubmitAction(this@ForgotPasswordViewModel, email).submit()
        }
    }
}
