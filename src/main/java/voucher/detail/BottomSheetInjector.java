/*
 * Lets the generated component inject dependencies into a MyVoucherDetailBottomSheet.
 */
package voucher.detail;

import com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet;

public interface BottomSheetInjector {
     void inject(MyVoucherDetailBottomSheet bottomSheet);
}
