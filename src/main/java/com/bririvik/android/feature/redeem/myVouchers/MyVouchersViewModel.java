package com.bririvik.android.feature.redeem.myVouchers;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.api.LocalizationRepository;
import voucher.MyVouchersEvent;
import app.ui.base.BaseViewModel;

/**
 * Keeps no state of its own beyond the localization repository it also passes to the base.
 */
public final class MyVouchersViewModel extends BaseViewModel<MyVouchersEvent> {

    public final LocalizationRepository localizationRepository;

    public MyVouchersViewModel(@NonNull LocalizationRepository localizationRepository) {
        super(localizationRepository);
        // This check runs only after the super call, which has already received the repository.
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        this.localizationRepository = localizationRepository;
    }

    // The screen follows the texts of the current language through this LiveData (tab and toolbar
    // titles) and reads the tab titles from the current texts.
    public final androidx.lifecycle.LiveData<com.bririvik.domain.models.localization.Localization> getErrorMessage() {
        return getLocalizationLiveData();
    }

    public final com.bririvik.domain.models.localization.Localization getUiState() {
        return getLocalization();
    }
}
