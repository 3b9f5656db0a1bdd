/*
 * Holds the merchandise list screen's state: three text filters, a Flow built from them, and the
 * LiveData list the fragment observes. Creating it launches MerchandiseListInitCoroutine in the
 * view model scope with this instance, so that coroutine can reach the repositories and filters
 * through the public fields. getSortOptions supplies the sort spinner's labels from the current
 * localization.
 */
package com.bririvik.android.feature.redeem.merchandiseList;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api.LocalizationRepository;
import app.api.MerchandiseApi;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.merchandise.Merchandise;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import livedata.LiveDataCombine;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import errors.ErrorMapper;

import app.merchandise.MerchandiseListInitCoroutine;
import app.merchandise.MerchandiseListUiState;

import preference.PreferenceStorage;

public final class MerchandiseListViewModel extends BaseViewModel<MerchandiseListUiState> {
    public final MerchandiseApi merchandiseRepository;
    public final LocalizationRepository localizationRepository;
    public final PreferenceStorage preferenceStorage;
    public final ErrorMapper errorMapper;
    /**
     * The query, category and points filters each start as an empty string, so each holds a value
     * from the start instead of none.
     */
    public final MutableLiveData<String> queryText;
    public final MutableLiveData<String> categoryText;
    public final MutableLiveData<String> pointsText;
    public final Flow filterState;
    public final MutableLiveData<List<Merchandise>> merchandiseList;

    public MerchandiseListViewModel(
        MerchandiseApi merchandiseRepository,
        LocalizationRepository localizationRepository,
        PreferenceStorage preferenceStorage,
        ErrorMapper errorMapper) {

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
      this.queryText = new MutableLiveData<>("");
      this.categoryText = new MutableLiveData<>("");
      this.pointsText = new MutableLiveData<>("");
      // filterState combines query and category first, then points, through LiveDataCombine and
      // exposes the result as a Flow; asFlow observes the LiveData only while the Flow is being
      // collected.
      this.filterState = FlowLiveDataConversions.asFlow(LiveDataCombine.combine(LiveDataCombine.combine(this.queryText, this.categoryText), this.pointsText));
      // Starts without a value until one is posted.
      this.merchandiseList = new MutableLiveData<>();

      // The init coroutine starts during construction, which comes before the fragment's
      // onViewCreated launches the profile and category loaders.
      BuildersKt.launch(
          ViewModelKt.getViewModelScope(this),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new MerchandiseListInitCoroutine(this, null));
    }

    /**
     * The sort spinner's entries, in the order SortSelectListener reads its positions (the same
     * labels as the voucher list's; rows 0 and 1 leave the points ordering unset).
     */
    public final java.util.List<String> getSortOptions() {
        // Labels are read at call time, so a language change appears only when the spinner is
        // rebuilt.
        com.bririvik.domain.models.localization.Localization labels = getLocalization();
        return java.util.Arrays.asList(labels.getLblSortBy(), labels.getBtnSortExpiryDate(),
            labels.getBtnSortPointsLowToHigh(), labels.getBtnSortPointsHighToLow());
    }
}
