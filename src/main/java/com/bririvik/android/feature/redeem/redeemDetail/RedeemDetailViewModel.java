/*
 * Holds state for the voucher detail screen: the voucher being shown, voucher, user, localization
 * and preference dependencies, a DateUtils instance, and a flag recording whether preference
 * storage held a user profile when the ViewModel was built.
 */
package com.bririvik.android.feature.redeem.redeemDetail;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.voucher.Voucher;



import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.UserApi;
import app.api.VoucherApi;

import app.datetime.DateUtils;

import preference.PreferenceStorage;
import app.redeem.RedeemState;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemDetailViewModel extends BaseViewModel<RedeemState> {
    public Voucher voucher;
    public final VoucherApi voucherRepository;
    public final UserApi accountRepository;
    public final LocalizationRepository localizationRepository;
    public final PreferenceStorage preferenceStorage;
    public final ErrorMapper sessionStore;
    public final DateUtils pendingActions = new DateUtils();
    public final boolean isRedeemable;

    /**
     * The voucher starts unset and is assigned by the screen; reading it before then throws
     * UninitializedPropertyAccessException, and the throw null after that call is never reached.
     */
    public final Voucher getVoucher() {
        Voucher voucher = this.voucher;
        if (voucher != null) {
            return voucher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("voucher");
        throw null;
    }

    public RedeemDetailViewModel(
            VoucherApi voucherRepository,
            UserApi accountRepository,
            LocalizationRepository localizationRepository,
            PreferenceStorage preferenceStorage,
            ErrorMapper sessionStore) {
        super(localizationRepository);

        // sessionStore is not checked and may be null; localizationRepository has already reached
        // BaseViewModel before its own check.
        Intrinsics.checkNotNullParameter(voucherRepository, "voucherRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.voucherRepository = voucherRepository;
        this.accountRepository = accountRepository;
        this.localizationRepository = localizationRepository;
        this.preferenceStorage = preferenceStorage;
        this.sessionStore = sessionStore;
        // Read once here; a profile stored or removed later leaves the flag unchanged.
        this.isRedeemable = preferenceStorage.getUserProfile() != null;
    }
}
