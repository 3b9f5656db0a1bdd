package voucher.history;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;

import kotlin.jvm.functions.Function1;

import dh.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.voucher.ActionMyVouchersFragmentToMyVoucherDetailBottomSheet;

/**
 * Item click handler given to VouchersAdapter.
 */
public final class VoucherSelectedHandler extends Lambda implements Function1 {
    public final SimpleInfoFragment this$0;

    public VoucherSelectedHandler(SimpleInfoFragment simpleInfoFragment) {
        super(1);
        this.this$0 = simpleInfoFragment;
    }

    @Override
    public final Object invoke(Object o) {
        MyVoucher myVoucher = (MyVoucher) o;
        Intrinsics.checkNotNullParameter(myVoucher, "it");
        SimpleInfoFragment.Companion companion = SimpleInfoFragment.Companion;
        SimpleInfoFragment simpleInfoFragment = this.this$0;
        // Only opens the detail bottom sheet when initialLoad is true. Otherwise the tap is
        // ignored. Unit is returned in both cases.
        if (simpleInfoFragment.getViewModel().initialLoad) {
            Localization localization = simpleInfoFragment.getViewModel().getLocalization();
            AppUtils.navigate(simpleInfoFragment, new ActionMyVouchersFragmentToMyVoucherDetailBottomSheet(myVoucher, localization));
        }
        return Unit.INSTANCE;
    }
}
