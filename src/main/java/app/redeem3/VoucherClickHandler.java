/*
 * Click callback for voucher rows. It wraps the clicked voucher in an ActionToRedeemDetail,
 * navigates from the fragment with it, and returns Unit as a Kotlin function must.
 */
package app.redeem3;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.domain.models.voucher.Voucher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates from the redeem list to the detail screen of the clicked voucher.
 */
public final class VoucherClickHandler extends Lambda implements Function1 {
    public final RedeemListFragment fragment;

    public VoucherClickHandler(RedeemListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Voucher it = (Voucher) value;
        // A null voucher throws NullPointerException before any navigation starts.
        Intrinsics.checkNotNullParameter(it, "it");
        ActionToRedeemDetail action = new ActionToRedeemDetail(it);
        AppUtils.navigate(this.fragment, action);
        return Unit.INSTANCE;
    }
}
