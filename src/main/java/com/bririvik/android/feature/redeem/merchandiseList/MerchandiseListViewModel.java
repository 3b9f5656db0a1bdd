package com.bririvik.android.feature.redeem.merchandiseList;

import androidx.lifecycle.h_2;
import androidx.lifecycle.x;

import app.api.LocalizationRepository;
import app.api.MerchandiseApi;

import base.BaseViewModel;

import com.bririvik.domain.models.merchandise.Merchandise;

import coroutines.CoroutineLauncher;

import internal.AppUtils;

import java.util.List;

import kotlinx.coroutines.flow.i0_2;

import ktx.ViewBindingsKt;

import mapping.ErrorMapper;

import app.merchandise.MerchandiseListInitCoroutine;
import app.merchandise.MerchandiseListUiState;

import preference.PreferenceStorage;

/**
 * Holds the merchandise list and the three filter inputs. The initial load starts when the view
 * model is created.
 */
public final class MerchandiseListViewModel extends BaseViewModel<MerchandiseListUiState> {
    public final MerchandiseApi merchandiseRepository;
    public final LocalizationRepository localizationRepository;
    public final PreferenceStorage preferenceStorage;
    public final ErrorMapper errorMapper;
    public final x<String> queryText;
    public final x<String> categoryText;
    public final x<String> pointsText;
    public final i0_2 filterState;
    public final x<List<Merchandise>> merchandiseList;

    public MerchandiseListViewModel(
        MerchandiseApi merchandiseRepository,
        LocalizationRepository localizationRepository,
        PreferenceStorage preferenceStorage,
        ErrorMapper errorMapper) {

      // Java requires super first, so localizationRepository reaches the base class before it is
      // null-checked.
      super(localizationRepository);
      if (merchandiseRepository == null) {
        throw new NullPointerException("merchandiseRepository");
      }
      if (localizationRepository == null) {
        throw new NullPointerException("localizationRepository");
      }
      if (preferenceStorage == null) {
        throw new NullPointerException("preferenceStorage");
      }
      this.merchandiseRepository = merchandiseRepository;
      this.localizationRepository = localizationRepository;
      this.preferenceStorage = preferenceStorage;
      this.errorMapper = errorMapper;
      // All three filter inputs start as empty strings, not null.
      this.queryText = new x<>("");
      this.categoryText = new x<>("");
      this.pointsText = new x<>("");
      // Reads queryText, categoryText and pointsText, so all three must already exist at this
      // point.
      this.filterState = h_2.d(AppUtils.combine(AppUtils.combine(this.queryText, this.categoryText), this.pointsText));
      this.merchandiseList = new x<>();

      // Launched last, so the coroutine sees every field assigned, including merchandiseList.
      CoroutineLauncher.launch(
          ViewBindingsKt.getViewModelScope(this),
          null,
          0,
          new MerchandiseListInitCoroutine(this, null), 3);
    }
}
