/*
 * Lets the generated Hilt component inject the dependencies of RedeemSuccessBottomSheet.
 */
package app.redeem2;

import com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet;

public interface RedeemSuccessInjector {
	public abstract void inject(RedeemSuccessBottomSheet fragment);
}
