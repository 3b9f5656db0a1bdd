/*
 * Keeps the dependencies and observable state for a voucher history screen that emits
 * VoucherHistoryEvent: a voucher API, a localization repository, an ErrorMapper, a LiveData list
 * of MyVoucher and a first-load flag.
 */
package com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.voucher.MyVoucher;



import java.util.List;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.VoucherApi;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import voucher.history.VoucherHistoryEvent;

public final class MyVoucherHistoryViewModel extends BaseViewModel<VoucherHistoryEvent> {
    public final VoucherApi voucherRepository;
    public final LocalizationRepository localizationRepository;
    public final ErrorMapper sessionStore;
    public final MutableLiveData<List<MyVoucher>> vouchers = new MutableLiveData<>();
    /**
     * Starts true and is public and non-final, so other code can change it.
     */
    public boolean initialLoad = true;

    public MyVoucherHistoryViewModel(
            VoucherApi voucherRepository,
            LocalizationRepository localizationRepository,
            ErrorMapper sessionStore) {
        // The localization repository reaches BaseViewModel before the null checks below run;
        // sessionStore is never checked, so null is accepted for it.
        super(localizationRepository);

        Intrinsics.checkNotNullParameter(voucherRepository, "voucherRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        this.voucherRepository = voucherRepository;
        this.localizationRepository = localizationRepository;
        this.sessionStore = sessionStore;
    }
}
