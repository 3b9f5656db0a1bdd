/*
 * Injection entry point that the Hilt component is cast to in order to inject a RedeemFragment.
 */
package app.redeem4;

import com.bririvik.android.feature.redeem.RedeemFragment;

public interface RedeemFragmentInjector {
   void injectRedeemFragment(RedeemFragment fragment);
}
