/*
 * Backs the redeem screen. On creation it launches two coroutines that load merchandise and
 * vouchers; later calls launch more coroutines for the member profile, master data and the voucher
 * count. All of them run in the view model scope, so they are cancelled when the view model is
 * cleared. Each coroutine receives this instance, which is why the repositories, list fields and
 * LiveData are public. The two localize methods turn a fetched list into one where each item
 * carries a single translation, picked for the current app language with an English fallback, and
 * keep no state of their own.
 */
package com.bririvik.android.feature.redeem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api.LocalizationRepository;
import app.api.MerchandiseApi;
import app.api.MoreApi;
import app.api.UserApi;
import app.api.VoucherApi;

import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.merchandise.Merchandise;
import com.bririvik.domain.models.merchandise.MerchandiseList;
import com.bririvik.domain.models.merchandise.MerchandiseTranslation;
import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherList;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import com.bririvik.domain.models.localization.Localization;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import errors.ErrorMapper;

import preference.PreferenceStorage;

import app.redeem4.FetchUserProfileCoroutine;
import app.redeem4.MasterDataCoroutine;
import app.redeem4.MerchandiseCoroutine;
import app.redeem4.MyVouchersCoroutine;
import app.redeem4.RedeemUiState;
import app.redeem4.VouchersCoroutine;

public final class RedeemViewModel extends BaseViewModel<RedeemUiState> {
    /**
     * This class never assigns these lists itself, so they stay null until something else sets
     * them.
     */
    public VoucherList vouchers;
    public MerchandiseList merchandise;
    public final PreferenceStorage preferenceStorage;
    public final MerchandiseApi merchandiseRepository;
    public final MoreApi moreRepository;
    public final VoucherApi voucherRepository;
    public final UserApi accountRepository;
    public final LocalizationRepository localizationRepository;
    public final ErrorMapper errorMapper;
    /**
     * Both LiveData start with no value, so observers receive nothing until a value is posted.
     */
    public final MutableLiveData<MerchandiseList> merchandiseLiveData;
    public final MutableLiveData<VoucherList> voucherLiveData;
    public String selectedFilter;

    public RedeemViewModel(
        PreferenceStorage preferenceStorage,
        MerchandiseApi merchandiseRepository,
        MoreApi moreRepository,
        VoucherApi voucherRepository,
        UserApi accountRepository,
        LocalizationRepository localizationRepository,
        ErrorMapper errorMapper) {

      // The base class receives the localization repository before the null checks below run.
      super(localizationRepository);
      // Each missing dependency fails fast with a NullPointerException naming the parameter;
      // errorMapper is stored as given.
      if (preferenceStorage == null) {
        throw new NullPointerException("preferenceStorage");
      }
      if (merchandiseRepository == null) {
        throw new NullPointerException("merchandiseRepository");
      }
      if (moreRepository == null) {
        throw new NullPointerException("moreRepository");
      }
      if (voucherRepository == null) {
        throw new NullPointerException("voucherRepository");
      }
      if (accountRepository == null) {
        throw new NullPointerException("accountRepository");
      }
      if (localizationRepository == null) {
        throw new NullPointerException("localizationRepository");
      }
      this.preferenceStorage = preferenceStorage;
      this.merchandiseRepository = merchandiseRepository;
      this.moreRepository = moreRepository;
      this.voucherRepository = voucherRepository;
      this.accountRepository = accountRepository;
      this.localizationRepository = localizationRepository;
      this.errorMapper = errorMapper;
      this.merchandiseLiveData = new MutableLiveData<>();
      this.voucherLiveData = new MutableLiveData<>();
      // The filter starts as the string "0"; it is a plain field, not LiveData, so changing it
      // notifies no observer.
      this.selectedFilter = "0";

      // Both loads start as soon as the view model exists and run concurrently, so neither may
      // assume the other has finished.
      BuildersKt.launch(
          ViewModelKt.getViewModelScope(this),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new MerchandiseCoroutine(this, null));
      BuildersKt.launch(
          ViewModelKt.getViewModelScope(this),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new VouchersCoroutine(this, null));
    }

    public final Localization labels() {
      return getLocalization();
    }

    // The profile comes back as ProfileLoaded, on which the screen asks for the tiers and the count.
    // A guest has none: Idle hides the member's rows (history, points, my vouchers) instead.
    public final void loadInitialData() {
      // Only the stored profile decides this, so a guest triggers no network call and gets Idle at
      // once.
      if (preferenceStorage.getUserProfile() == null) {
        emitEvent(RedeemUiState.Idle.INSTANCE);
        return;
      }
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserProfileCoroutine(this, null));
    }

    /**
     * Each call launches a new coroutine; calling twice runs two loads side by side, and nothing
     * cancels the first.
     */
    public final void getMasterData() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MasterDataCoroutine(this, null));
    }

    /**
     * Same pattern as getMasterData: every call starts an independent coroutine.
     */
    public final void getMyVouchersCount() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyVouchersCoroutine(this, null));
    }

    // Keeps only the translation for the current app language, falling back to English.
    public final MerchandiseList localizeMerchandise(MerchandiseList merchandiseList) {
      // The list is walked once and items keep their order; an empty list yields an empty result
      // with the same paging numbers.
      Iterable<Merchandise> items = (Iterable) merchandiseList.getMerchandise();
      // Capacity matches the item count when the source is a Collection, otherwise 10.
      ArrayList<Merchandise> localizedMerchandise = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Merchandise item : items) {
        MerchandiseTranslation selected = null;
        for (Object candidate : (Iterable) item.getTranslations()) {
          MerchandiseTranslation translation = (MerchandiseTranslation) candidate;
          // The first translation whose code equals the current language wins; the language is
          // read again for every translation checked.
          if (Objects.equals(translation.getLang(), localizationRepository.getLanguage().asLanguageCode())) {
            selected = translation;
            break;
          }
        }
        // Fallback is the first translation tagged with the English code or "en-US": with one
        // "en-US" translation and one in another language, and the app set to a third, only the
        // "en-US" one is kept.
        if (selected == null) {
          for (Object candidate : (Iterable) item.getTranslations()) {
            MerchandiseTranslation translation = (MerchandiseTranslation) candidate;
            if (CollectionsKt.listOf(new String[]{AppLanguage.ENGLISH.asLanguageCode(), "en-US"})
                .contains(translation.getLang())) {
              selected = translation;
              break;
            }
          }
          // An item with neither match throws NoSuchElementException, which aborts the whole list,
          // not just that item.
          if (selected == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
        }
        // The rebuilt item carries exactly this one translation; every other field is passed
        // through unchanged.
        List translations = CollectionsKt.listOf(selected);
        localizedMerchandise.add(new Merchandise(
            item.getId(),
            item.getCode(),
            item.getPointsRequired(),
            item.getCategories(),
            translations,
            item.getMoreItems()));
      }

      // MerchandiseList takes the counts first and the items last, unlike VoucherList below.
      return new MerchandiseList(
          merchandiseList.getTotalCount(),
          merchandiseList.getTotalPage(),
          merchandiseList.getCurrentPage(),
          localizedMerchandise);
    }

    // Keeps only the translation for the current app language, falling back to English.
    public final VoucherList localizeVouchers(VoucherList voucherList) {
      Iterable<Voucher> items = (Iterable) voucherList.getVouchers();
      ArrayList<Voucher> localizedVouchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Voucher voucher : items) {
        // Here the language code is read once per voucher rather than once per translation; the
        // selection rules match the merchandise ones.
        String languageCode = localizationRepository.getLanguage().asLanguageCode();
        VoucherTranslation selected = null;
        for (Object candidate : (Iterable) voucher.getTranslations()) {
          VoucherTranslation translation = (VoucherTranslation) candidate;
          if (Objects.equals(translation.getLang(), languageCode)) {
            selected = translation;
            break;
          }
        }
        if (selected == null) {
          for (Object candidate : (Iterable) voucher.getTranslations()) {
            VoucherTranslation translation = (VoucherTranslation) candidate;
            if (CollectionsKt.listOf(new String[]{AppLanguage.ENGLISH.asLanguageCode(), "en-US"})
                .contains(translation.getLang())) {
              selected = translation;
              break;
            }
          }
          if (selected == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
        }
        // Category and expiry are copied as they are; only the translations list shrinks to one
        // entry.
        localizedVouchers.add(new Voucher(
            voucher.getId(),
            voucher.getCode(),
            voucher.getPointsRequired(),
            voucher.getCategory(),
            voucher.getExpiry(),
            CollectionsKt.listOf(selected),
            voucher.getMoreItems()));
      }

      // VoucherList takes the items first, then total count, total pages and current page.
      return new VoucherList(
          localizedVouchers,
          voucherList.getTotalCount(),
          voucherList.getTotalPage(),
          voucherList.getCurrentPage());
    }
}
