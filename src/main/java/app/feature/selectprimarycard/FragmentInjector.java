/*
 * Contract that the Hilt component is cast to so that it can inject a SelectPrimaryCardFragment.
 */
package app.feature.selectprimarycard;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;

public interface FragmentInjector {

    void inject(SelectPrimaryCardFragment fragment);
}
