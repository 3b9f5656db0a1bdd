/*
 * Keeps preference storage for onboarding and records that onboarding was shown as soon as the
 * view model is built.
 */
package com.bririvik.android.feature.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseViewModel;

import app.onboarding.OnboardingEvent;

import preference.PreferenceStorage;

public final class OnboardingViewModel extends BaseViewModel<OnboardingEvent> {
   public final PreferenceStorage preferenceStorage;

   public OnboardingViewModel(PreferenceStorage preferenceStorage) {
      super();
      Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
      this.preferenceStorage = preferenceStorage;
      // Runs once per fragment ViewModelStore, on creation, not when the user reaches the last
      // page or taps get started.
      preferenceStorage.setOnboardingShown();
   }
}
