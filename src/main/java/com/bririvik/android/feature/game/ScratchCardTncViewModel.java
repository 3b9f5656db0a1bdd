/*
 * Holds the localization repository for the terms screen and passes it to BaseViewModel; the
 * fragment takes the toolbar title from its localization, and the class keeps no other state.
 */
package com.bririvik.android.feature.game;

import app.ui.base.BaseViewModel;

import app.callbacks.ScratchCardTncEvent;

import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;

public final class ScratchCardTncViewModel extends BaseViewModel<ScratchCardTncEvent> {
   public final LocalizationRepository localizationRepository;
   public ScratchCardTncViewModel(LocalizationRepository localizationRepository) {
      super(localizationRepository);
      this.localizationRepository = localizationRepository;
   }
}
