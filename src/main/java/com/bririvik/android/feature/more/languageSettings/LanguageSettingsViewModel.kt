/*
 * Applies a language chosen on the settings screen: one coroutine stores it locally, passes its
 * value to the account repository, stores it again, then emits LanguageChanged.
 */
package com.bririvik.android.feature.more.languageSettings

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.launch
import app.language.LanguageSettingsAction
import app.api.LocalizationRepository
import app.api.UserApi

class LanguageSettingsViewModel(
    private val accountRepository: UserApi,
    private val localizationRepository: LocalizationRepository
) : BaseViewModel<LanguageSettingsAction>(localizationRepository) {

    fun setLanguage(selectedLanguage: AppLanguage) {
        viewModelScope.launch {
            // Stored before the server call, so the local choice does not wait on that call.
            localizationRepository.setLanguage(selectedLanguage)
            accountRepository.deactivateAccount(selectedLanguage.value)
            // A profile loaded meanwhile may have kept the server's old language: the texts follow the choice again
            localizationRepository.setLanguage(selectedLanguage)
            // Emitted last, after both saves.
            emitEvent(LanguageSettingsAction.LanguageChanged(selectedLanguage))
        }
    }
}
