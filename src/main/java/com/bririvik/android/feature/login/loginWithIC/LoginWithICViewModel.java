/*
 * Holds the IC-or-passport login screen's dependencies and emits LoginResult2 values through
 * BaseViewModel, which also receives the localization repository. Construction launches
 * LoginWithICPrefillJob in viewModelScope, once per instance, and getLabels exposes the base
 * class's current texts.
 */
package com.bririvik.android.feature.login.loginWithIC;


import kotlin.jvm.internal.Intrinsics;

import app.login.ui.LoginResult2;
import app.login.ui.LoginWithICPrefillJob;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import androidx.lifecycle.ViewModelKt;

import errors.ErrorMapper;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoginWithICViewModel extends BaseViewModel<LoginResult2> {
    public String supportPhoneNumber = "";
    public final ErrorMapper handle;
    public final AuthApi authRepository;
    public final LocalizationRepository localizationRepository;
    public final MoreApi moreRepository;
    public final PreferenceStorage preferenceStorage;

    public LoginWithICViewModel(ErrorMapper handle, PreferenceStorage preferenceStorage, AuthApi authRepository, LocalizationRepository localizationRepository, MoreApi moreRepository) {
        // Java requires the super call first, so BaseViewModel receives localizationRepository
        // before the null checks below run. A null caught by those checks throws before any field
        // is set.
        super(localizationRepository);
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.authRepository = authRepository;
        this.localizationRepository = localizationRepository;
        this.moreRepository = moreRepository;
        this.preferenceStorage = preferenceStorage;
        this.handle = handle;
        // The job is passed directly as the coroutine body and runs once for each view model
        // instance. viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginWithICPrefillJob(this, null));
    }

    // The screen's steps read the texts of the current language under this name.
    public final com.bririvik.domain.models.localization.Localization getLabels() {
        return getLocalization();
    }
}
