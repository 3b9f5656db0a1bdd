/*
 * Holds the scratch game's state for the dialog: the localization, game and error-mapping
 * dependencies, the game info that the fragment sets, and a LiveData of scratch results that
 * starts out as null.
 */
package com.bririvik.android.feature.game;

import com.bririvik.domain.models.localization.Localization;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.game.GameInfo;
import com.bririvik.domain.models.game.ScratchResult;

import app.callbacks.ViewResult;

import errors.ErrorMapper;

import app.api.GameApi;
import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;

public final class ScratchGameViewModel extends BaseViewModel<ViewResult> {

    public final LocalizationRepository localizationRepository;

    public final GameApi gameRepository;

    public final ErrorMapper tracker;

    public GameInfo gameInfo;

    public final MutableLiveData<ScratchResult> scratchResultData;

    public final MutableLiveData scratchResults;

    public ScratchGameViewModel(LocalizationRepository localizationRepository, GameApi gameRepository, ErrorMapper tracker) {
        super(localizationRepository);
        this.localizationRepository = localizationRepository;
        this.gameRepository = gameRepository;
        this.tracker = tracker;
        // Because the LiveData starts holding null, observers see null before any result is
        // posted.
        this.scratchResultData = new MutableLiveData<>(null);
        MutableLiveData it = this.scratchResultData;
        // scratchResults is the same object as scratchResultData, exposed untyped, so a value set
        // on one is seen through the other.
        this.scratchResults = it;
    }

    // The dialog reads its labels through this name.
    public final Localization localization() {
        return getLocalization();
    }

}
