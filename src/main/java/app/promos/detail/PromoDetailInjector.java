/*
 * Component contract that performs injection into a PromoDetailFragment.
 */
package app.promos.detail;

import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;

public interface PromoDetailInjector {
  abstract void inject(PromoDetailFragment promoDetailFragment);
}
