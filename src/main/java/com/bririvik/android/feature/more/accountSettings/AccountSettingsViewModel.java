/*
 * Backs AccountSettingsFragment. It answers whether biometric sign-in is on from
 * PreferenceStorage, exposes the auth API as a public field, and emits ToggleResult events.
 */
package com.bririvik.android.feature.more.accountSettings;

import app.account.ToggleResult;
import app.api.AuthApi;
import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;
import preference.PreferenceStorage;

/**
 * Account settings: the stored biometric credentials and the sign-out that enabling them needs.
 */
public final class AccountSettingsViewModel extends BaseViewModel<ToggleResult> {
    public final PreferenceStorage preferenceStorage;
    public final AuthApi authRepository;

    public AccountSettingsViewModel(PreferenceStorage preferenceStorage, LocalizationRepository localizationRepository, AuthApi authRepository) {
        super(localizationRepository);
        this.preferenceStorage = preferenceStorage;
        this.authRepository = authRepository;
    }

    /** Biometric sign-in is on while credentials for it are stored. */
    public final boolean isBiometricEnabled() {
        String biometric = preferenceStorage.getBiometric();
        // Null and empty both mean off: "" gives false and any non-empty string gives true.
        return biometric != null && !biometric.isEmpty();
    }
}
