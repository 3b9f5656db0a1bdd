/*
 * Holds voucher list state: search text and category id both start as empty strings, and the
 * voucher and category lists start unset. The constructor stores its dependencies and then
 * launches RedeemListInitJob in viewModelScope, which is cancelled when the ViewModel is cleared.
 * filteredVouchers exposes the combination of categoryId and searchText as a Flow, and
 * getSortOptions builds the sort labels from the current localization.
 */
package com.bririvik.android.feature.redeem.redeemList;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherCategory;

import livedata.LiveDataCombine;
import kotlin.jvm.internal.Intrinsics;

import app.redeem3.RedeemListInitJob;
import app.redeem3.RedeemUiState;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import preference.PreferenceStorage;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.VoucherApi;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RedeemListViewModel extends BaseViewModel<RedeemUiState> {
  public final VoucherApi voucherRepository;
  public final LocalizationRepository localizationRepository;
  public final PreferenceStorage preferenceStorage;
  public final ErrorMapper sessionStore;

  public final MutableLiveData<String> searchText = new MutableLiveData<>("");
  public final MutableLiveData<String> categoryId = new MutableLiveData<>("");
  public final MutableLiveData<List<Voucher>> vouchers = new MutableLiveData<>();
  public final MutableLiveData<List<VoucherCategory>> categories = new MutableLiveData<>();
  
  /**
   * Field initializers run before the constructor body, so this exists before the init job starts;
   * asFlow is cold and observes the combined LiveData only while a collector is active.
   */
  public final Flow filteredVouchers =
      FlowLiveDataConversions.asFlow(LiveDataCombine.combine(categoryId, searchText));

  public RedeemListViewModel(
          VoucherApi voucherRepository,
          LocalizationRepository localizationRepository,
          PreferenceStorage preferenceStorage,
          ErrorMapper sessionStore) {
    super(localizationRepository);

    Intrinsics.checkNotNullParameter(voucherRepository, "voucherRepository");
    Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
    this.voucherRepository = voucherRepository;
    this.localizationRepository = localizationRepository;
    this.preferenceStorage = preferenceStorage;
    this.sessionStore = sessionStore;

    // Launched after every field is assigned, since the job receives this; DEFAULT start schedules
    // it at once, and EmptyCoroutineContext adds nothing to the scope's context.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new RedeemListInitJob(this, null));
  }

  /**
   * The sort spinner's entries; SortSelectedListener maps position 0 to no sort, then expiry,
   * points low to high and points high to low, in this order.
   */
  public final List<String> getSortOptions() {
    // Labels are read on each call, and Arrays.asList gives a fixed-size list, so callers cannot
    // add or remove entries.
    com.bririvik.domain.models.localization.Localization labels = getLocalization();
    return java.util.Arrays.asList(labels.getLblSortBy(), labels.getBtnSortExpiryDate(),
        labels.getBtnSortPointsLowToHigh(), labels.getBtnSortPointsHighToLow());
  }
}
