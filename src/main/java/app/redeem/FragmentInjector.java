/*
 * Member-injection entry point that HiltFragment reaches by casting its generated component.
 */
package app.redeem;

import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;

public interface FragmentInjector {

  public abstract void injectFragment(RedeemDetailFragment fragment);
}
