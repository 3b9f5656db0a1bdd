/*
 * Keeps the sign-up choice screen's dependencies and works out once, at construction, whether a
 * saved biometric login exists; the fragment reads that flag to decide on the Face ID icon.
 * Construction also clears the stored token.
 */
package com.bririvik.android.feature.login.signUpChoice;

import app.dialog.BiometricHelper.CryptoManager;

import errors.ErrorMapper;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.LocalizationRepository;

import kotlin.jvm.internal.Intrinsics;

import app.signup.AuthResult;

import kotlin.text.StringsKt;

import app.ui.base.BaseViewModel;

public final class SignUpChoiceViewModel extends BaseViewModel<AuthResult> {
  public final PreferenceStorage preferenceStorage;

  public final AuthApi authRepository;

  public final LocalizationRepository localizationRepository;

  public final ErrorMapper appConfig;

  public final boolean hasSavedLogin;

  public final CryptoManager stateHolder;

  public SignUpChoiceViewModel(PreferenceStorage preferenceStorage, AuthApi authRepository, LocalizationRepository localizationRepository, ErrorMapper appConfig) {
    super(localizationRepository);
    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
    Intrinsics.checkNotNullParameter(authRepository, "authRepository");
    Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
    this.preferenceStorage = preferenceStorage;
    this.authRepository = authRepository;
    this.localizationRepository = localizationRepository;
    this.appConfig = appConfig;
    // XOR with true negates isBlank, so the flag is true only for a non-blank stored value; a
    // whitespace-only value gives false. The flag is not recomputed after construction.
    this.hasSavedLogin = StringsKt.isBlank(this.preferenceStorage.getBiometric()) ^ true;
    this.stateHolder = new CryptoManager();
    // Runs on every construction of this view model, which happens on the fragment's first
    // getViewModel call.
    this.preferenceStorage.clearToken();
  }

  // The language the mapped errors are shown in.
  public final com.bririvik.domain.models.localization.AppLanguage errorContext() {
    return currentLanguage();
  }
}
