package app.api;

import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.localization.Localization;

import coroutines.Continuation;

import kotlinx.coroutines.flow.f0_2;

import lang.Unit;

/**
 * Observation is a plain call returning a stream, while setting the language suspends.
 */
public interface LocalizationRepository {
    f0_2<Localization> observeLocalization();

    Object setLanguage(AppLanguage language, Continuation<? super Unit> continuation);

    AppLanguage getLanguage();
}
