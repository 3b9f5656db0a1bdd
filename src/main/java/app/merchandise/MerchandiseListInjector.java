/*
 * Injection entry point that the fragment component provides, so Hilt_MerchandiseListFragment can
 * inject a MerchandiseListFragment.
 */
package app.merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;

public interface MerchandiseListInjector {
  void inject(MerchandiseListFragment fragment);
}
