/*
 * Holds the current Localization as a StateFlow for observers. setLanguage is the only suspending
 * member, while getLanguage returns the language directly.
 */
package app.api;

import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.localization.Localization;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

public interface LocalizationRepository {
    StateFlow<Localization> observeLocalization();

    Object setLanguage(AppLanguage language, Continuation<? super Unit> continuation);

    AppLanguage getLanguage();
}
