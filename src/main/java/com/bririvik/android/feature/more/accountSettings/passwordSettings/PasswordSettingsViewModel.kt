/*
 * Runs the password change and reports its outcome. submit raises loading and launches
 * ChangePasswordCoroutine in viewModelScope with the three passwords. postResult clears loading
 * and emits the Result that PasswordSettingsFragment handles.
 */
package com.bririvik.android.feature.more.accountSettings.passwordSettings

import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.LocalizationRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import passwordsettings.ChangePasswordCoroutine
import passwordsettings.Result
import errors.ErrorMapper

class PasswordSettingsViewModel(
    @JvmField val authRepository: AuthApi,
    localizationRepository: LocalizationRepository,
    @JvmField val sessionStore: ErrorMapper
) : BaseViewModel<Result>(localizationRepository) {

    /**
     * Loading is cleared before the event goes out, so the busy state ends whatever the Result is.
     */
    fun postResult(result: Result) {
        loading.value = false
        emitEvent(result)
    }

    /**
     * Each call starts its own coroutine, and all of them are cancelled when the view model is
     * cleared.
     */
    fun submit(currentPassword: String, newPassword: String, confirmPassword: String) {
        loading.value = true
        viewModelScope.launch {
            ChangePasswordCoroutine(this@PasswordSettingsViewModel, currentPassword, newPassword, confirmPassword).execute()
        }
    }
}
