/*
 * Saves a chosen language and then signals the screen with a Default event.
 */
package com.bririvik.android.feature.languageSelection

import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.launch
import app.languageselection.di.LanguageSelectionBindings

class LanguageSelectionViewModel(
    private val localizationRepository: LocalizationRepository
) : BaseViewModel<LanguageSelectionBindings>(localizationRepository) {
    fun selectLanguage(language: AppLanguage) {
        // The event is emitted only after setLanguage returns inside the coroutine, so the screen
        // moves on only once the new language is stored.
        viewModelScope.launch {
            localizationRepository.setLanguage(language)
            emitEvent(LanguageSelectionBindings.Default.INSTANCE)
        }
    }
}
