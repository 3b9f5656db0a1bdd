/*
 * Holds the splash screen's dependencies. The fragment reads preferenceStorage to decide whether
 * onboarding is still due, uses the base class's localization for the dialog button label, and
 * launches fetchData with this view model. Each constructor argument is null-checked first and
 * fails with that parameter's name.
 */
package com.bririvik.android.feature.splash;

import app.ui.base.BaseViewModel;

import preference.PreferenceStorage;

import app.api.LocalizationRepository;
import app.api.MoreApi;

import feature.splash.async.SplashResult;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends BaseViewModel<SplashResult> {

    public final MoreApi moreRepository;

    public final PreferenceStorage preferenceStorage;

    public SplashViewModel(MoreApi moreRepository, PreferenceStorage preferenceStorage, LocalizationRepository localizationRepository) {
        super(localizationRepository);
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        this.moreRepository = moreRepository;
        this.preferenceStorage = preferenceStorage;
    }
}
