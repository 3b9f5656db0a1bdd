package app.redeem3;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;

/**
 * Injects the dependencies of {@link RedeemListFragment}.
 */
public interface RedeemListInjector {
    /**
     * Called once per fragment from the Hilt base class after attach.
     */
    void inject(RedeemListFragment fragment);
}
