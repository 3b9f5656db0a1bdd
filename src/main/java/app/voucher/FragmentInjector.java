/*
 * Injection entry point that BaseHiltFragment casts its generated component to; it accepts only a
 * MyVouchersFragment.
 */
package app.voucher;

import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment;

public interface FragmentInjector {
    void inject(MyVouchersFragment fragment);
}
