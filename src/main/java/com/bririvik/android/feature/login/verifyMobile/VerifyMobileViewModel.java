/*
 * Holds the mobile verification screen's dependencies plus the login type and value the fragment
 * works with. Both start as EMAIL and an empty string, and the fragment overwrites them from its
 * navigation arguments in every onViewCreated.
 */
package com.bririvik.android.feature.login.verifyMobile;

import com.bririvik.data.helper.LoginType;

import errors.ErrorMapper;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import kotlin.jvm.internal.Intrinsics;

import verifymobile.VerifyMobileEvent;

import app.ui.base.BaseViewModel;

public final class VerifyMobileViewModel extends BaseViewModel<VerifyMobileEvent> {
  public final PreferenceStorage preferenceStorage;

  public final AuthApi authRepository;

  public final MoreApi moreRepository;

  public final LocalizationRepository localizationRepository;

  public final ErrorMapper appConfig;

  /**
   * Read by the fragment to pick which input field to show and to build the OTP navigation; the
   * fragment checks for null before assigning it.
   */
  public LoginType loginType;

  /**
   * Pre-fills the visible input field and goes with the type into the OTP navigation.
   */
  public String loginValue;

  public VerifyMobileViewModel(ErrorMapper appConfig, PreferenceStorage preferenceStorage, AuthApi authRepository, LocalizationRepository localizationRepository, MoreApi moreRepository) {
    super(localizationRepository);
    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
    Intrinsics.checkNotNullParameter(authRepository, "authRepository");
    Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
    Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
    this.preferenceStorage = preferenceStorage;
    this.authRepository = authRepository;
    this.moreRepository = moreRepository;
    this.localizationRepository = localizationRepository;
    this.appConfig = appConfig;
    this.loginType = LoginType.EMAIL;
    this.loginValue = "";
  }
}
