/*
 * View model behind the scratch-card screen. It holds the game, station, localization and
 * preference dependencies given to its constructor, and exposes the localization LiveData as
 * uiState. gameInfo and currentLatLng are mutable fields that the constructor leaves null.
 */
package com.bririvik.android.feature.game;

import com.google.android.gms.maps.model.LatLng;
import com.bririvik.domain.models.game.GameInfo;

import app.callbacks.GameUiState;


import errors.ErrorMapper;

import preference.PreferenceStorage;

import app.api.GameApi;
import app.api.LocalizationRepository;
import app.api.StationApi;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseViewModel;

public final class ScratchCardDetailViewModel extends BaseViewModel<GameUiState> {

    public final LocalizationRepository localizationRepository;
    public final GameApi gameRepository;
    public final StationApi stationRepository;

    public final ErrorMapper sessionStore;
    public final PreferenceStorage preferenceStorage;

    /**
     * Both start as null; no code here assigns them.
     */
    public GameInfo gameInfo;
    public LatLng currentLatLng;
    // The texts of the current language; the screen binds them from this.
    public final androidx.lifecycle.LiveData<com.bririvik.domain.models.localization.Localization> uiState;


    /**
     * Throws if localizationRepository, gameRepository, stationRepository or preferenceStorage is
     * null. The localization repository is also passed on to BaseViewModel.
     */
    public ScratchCardDetailViewModel(LocalizationRepository localizationRepository, GameApi gameRepository, StationApi stationRepository, ErrorMapper sessionStore, PreferenceStorage preferenceStorage) {
        super(localizationRepository);
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(stationRepository, "stationRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.localizationRepository = localizationRepository;
        this.gameRepository = gameRepository;
        this.stationRepository = stationRepository;
        this.sessionStore = sessionStore;
        this.preferenceStorage = preferenceStorage;
        // Read once at construction, so uiState remains the same LiveData instance for the whole
        // life of the view model.
        this.uiState = getLocalizationLiveData();

    }
}
