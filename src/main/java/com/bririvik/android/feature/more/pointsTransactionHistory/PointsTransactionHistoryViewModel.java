/*
 * Holds the state for the points transaction history screen: a live list of PointTransaction items
 * and the localization live data exposed as errorMessage. It keeps the repository, localization
 * source and error mapper it receives for the loading code, and its events are Result values that
 * the fragment reads in handleEvent.
 */
package com.bririvik.android.feature.more.pointsTransactionHistory;


import app.ui.base.BaseViewModel;

import errors.ErrorMapper;
import app.pointshistory.Result;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import com.bririvik.domain.models.more.PointTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.ui.base.BaseViewModel;

public final class PointsTransactionHistoryViewModel extends BaseViewModel<Result> {

    /**
     * Starts with no value, so observers receive nothing until a list is posted.
     */
    public final MutableLiveData<List<PointTransaction>> transactions = new MutableLiveData<>();
    public final MoreApi moreRepository;
    public final LocalizationRepository localizationRepository;
    public final ErrorMapper errorMapper;

    public PointsTransactionHistoryViewModel(MoreApi moreRepository, LocalizationRepository localizationRepository, ErrorMapper errorMapper) {
        super(localizationRepository);
        // Only these two arguments are null-checked; errorMapper is stored as given, null
        // included.
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        this.moreRepository = moreRepository;
        this.localizationRepository = localizationRepository;
        this.errorMapper = errorMapper;
        // Taken from the base class's localization live data after super has run; as a final field
        // it must be assigned here.
        this.errorMessage = getLocalizationLiveData();
    }

    /** The texts of the current language, for the screen's title. */
    public final LiveData<com.bririvik.domain.models.localization.Localization> errorMessage;
}
