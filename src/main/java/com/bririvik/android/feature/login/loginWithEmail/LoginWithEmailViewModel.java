/*
 * Holds the login-by-email screen's dependencies and emits LoginEvent values through
 * BaseViewModel, which also receives the localization repository. Construction starts the
 * master-data load in viewModelScope, so loading begins as soon as the fragment first reads its
 * lazy view model. Two helpers expose the base class's current language and texts.
 */
package com.bririvik.android.feature.login.loginWithEmail;


import kotlin.jvm.internal.Intrinsics;

import app.login.email.LoginEvent;
import app.login.email.MasterDataLoader;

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

public final class LoginWithEmailViewModel extends BaseViewModel<LoginEvent> {
    public String phoneNumber = "";
    public final ErrorMapper handle;
    public final AuthApi authRepository;
    public final LocalizationRepository localizationRepository;
    public final MoreApi moreRepository;
    public final PreferenceStorage preferenceStorage;

    public LoginWithEmailViewModel(ErrorMapper handle, PreferenceStorage preferenceStorage, AuthApi authRepository, LocalizationRepository localizationRepository, MoreApi moreRepository) {
        // Java requires the super call first, so BaseViewModel receives localizationRepository
        // before the null checks below run. Each null caught by those checks throws before any
        // field is assigned.
        super(localizationRepository);
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        this.authRepository = authRepository;
        this.localizationRepository = localizationRepository;
        this.preferenceStorage = preferenceStorage;
        this.moreRepository = moreRepository;
        this.handle = handle;
        // Started once per view model instance; viewModelScope cancels it when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MasterDataLoader(this).invoke(continuation));
    }

    // The language the account check's errors are shown in.
    public final com.bririvik.domain.models.localization.AppLanguage errorContext() {
        return currentLanguage();
    }

    // The screen's steps read the texts of the current language under this name.
    public final com.bririvik.domain.models.localization.Localization getLabels() {
        return getLocalization();
    }
}
