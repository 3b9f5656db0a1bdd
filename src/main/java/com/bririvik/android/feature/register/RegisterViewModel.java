package com.bririvik.android.feature.register;

import com.bririvik.data.helper.IdentityType;

import preference.PreferenceStorage;

import app.register.RegisterEvent;

import app.api.AuthApi;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import errors.ErrorMapper;

import app.ui.base.BaseViewModel;

/**
 * Holds the form's prefilled values. The strings start empty rather than null, so callers can
 * check length without a null test.
 */
public final class RegisterViewModel extends BaseViewModel<RegisterEvent> {
    public final AuthApi authRepository;
    public String cardNumber;
    public final ErrorMapper dataStore;
    public String dateOfBirth;
    public IdentityType identityType;
    public String icNumber;
    public boolean isPrefilled;
    public final LocalizationRepository localizationRepository;
    public String mobileNumber;
    public final MoreApi moreRepository;
    public final PreferenceStorage preferenceStorage;
    // The screen keeps the email (from its arguments and its email field) under mobileNumber; the
    // register coroutine reads it as email.
    public final String getEmail() {
        return mobileNumber;
    }

    public RegisterViewModel(ErrorMapper dataStore, PreferenceStorage preferenceStorage, AuthApi authRepository,
            LocalizationRepository localizationRepository, MoreApi moreRepository) {
        super(localizationRepository);
        this.authRepository = authRepository;
        this.localizationRepository = localizationRepository;
        this.moreRepository = moreRepository;
        this.preferenceStorage = preferenceStorage;
        this.dataStore = dataStore;
        this.mobileNumber = "";
        this.icNumber = "";
        this.cardNumber = "";
        // IC is the default identity type; the fragment overwrites it from the navigation
        // arguments.
        this.identityType = IdentityType.IC;
        this.dateOfBirth = "";
    }

    // The register coroutines publish through this name.
    public final void emit(RegisterEvent event) {
        emitEvent(event);
    }

    // The texts of the current language, under the name the form's checks use.
    public final com.bririvik.domain.models.localization.Localization getLabels() {
        return getLocalization();
    }
}
