/*
 * View model for LanleBexFragment. It holds the preference storage, the localization repository
 * (also given to BaseViewModel) and a CryptoManager, and defines no methods of its own.
 */
package com.bririvik.android.feature.lanleBex;

import app.dialog.BiometricHelper.CryptoManager;

import lanlebex.support.UiState;

import app.ui.base.BaseViewModel;

import app.api.LocalizationRepository;

import preference.PreferenceStorage;

public final class LanleBexViewModel extends BaseViewModel<UiState> {

    public final PreferenceStorage preferenceStorage;
    public final LocalizationRepository localizationRepository;

    public final CryptoManager helper;

    public LanleBexViewModel(PreferenceStorage preferenceStorage, LocalizationRepository localizationRepository) {
        super(localizationRepository);
        this.preferenceStorage = preferenceStorage;
        this.localizationRepository = localizationRepository;
        // Each view model instance gets its own CryptoManager.
        this.helper = new CryptoManager();
    }
}
