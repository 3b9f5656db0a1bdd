/*
 * ViewModel for the referral screen that publishes ViewState events through BaseViewModel. It
 * holds the preference, account, more and localization repositories, plus a messages LiveData that
 * ReferFragment observes. GetProfileCoroutine and ReferMasterDataCoroutine receive this instance
 * when ReferFragment launches them in its scope.
 */
package com.bririvik.android.feature.more.refer;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.refer.ViewState;

import kotlin.Pair;

import preference.PreferenceStorage;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.MoreApi;
import app.api.UserApi;

public final class ReferViewModel extends BaseViewModel<ViewState> {

    public final PreferenceStorage preferenceStorage;
    public final UserApi accountRepository;
    public final MoreApi moreRepository;

    public final LocalizationRepository localizationRepository;
    /**
     * Starts with no value, so observers receive nothing until something posts a Pair.
     */
    public final MutableLiveData<Pair<String, Integer>> messages;

    public ReferViewModel(ErrorMapper errorMapper, PreferenceStorage preferenceStorage, UserApi accountRepository, LocalizationRepository localizationApi, MoreApi moreRepository) {
        // The localization repository reaches the base class before the null checks below run.
        super(localizationApi);
        // Each check throws a NullPointerException naming the parameter. The last one reports
        // localizationApi under the name "localizationRepository".
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        Intrinsics.checkNotNullParameter(localizationApi, "localizationRepository");

        this.preferenceStorage = preferenceStorage;
        this.accountRepository = accountRepository;
        this.moreRepository = moreRepository;
        this.localizationRepository = localizationApi;
        messages = new MutableLiveData<>();
    }
}
