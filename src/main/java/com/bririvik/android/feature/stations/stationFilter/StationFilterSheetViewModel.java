/*
 * View model for the station filter sheet: it keeps the preference and localization dependencies
 * and holds two LiveData lists the sheet observes, available filters for the product list and
 * selected filters for the facility list. Both start with no value until something sets them, so
 * observers get nothing on registration.
 */
package com.bririvik.android.feature.stations.stationFilter;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.more.Filter;

import app.stations.filter.FilterKind;

import app.api.LocalizationRepository;


import java.util.List;

import preference.PreferenceStorage;
import kotlin.jvm.internal.Intrinsics;

public final class StationFilterSheetViewModel extends BaseViewModel<FilterKind> {

    public final LocalizationRepository localizationRepository;
    public final PreferenceStorage preferenceStorage;
    public final MutableLiveData<List<Filter>> availableFilters;
    public final MutableLiveData<List<Filter>> selectedFilters;

    public StationFilterSheetViewModel(PreferenceStorage preferenceStorage, LocalizationRepository localizationRepository) {
        super(localizationRepository);

        // Java requires the super call to come first, so the repository reaches BaseViewModel
        // before these null checks run.
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");

        this.localizationRepository = localizationRepository;
        this.preferenceStorage = preferenceStorage;

        this.availableFilters = new MutableLiveData<>();
        this.selectedFilters = new MutableLiveData<>();
    }
}
