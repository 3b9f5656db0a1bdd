/*
 * Injection hook that BaseBottomSheet casts its Hilt component to before injecting a
 * GetRewardBottomSheet.
 */
package app.rewards.ui;

import com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet;

public interface GetRewardBottomSheetInjector {

    void inject(GetRewardBottomSheet getRewardBottomSheet);
}
