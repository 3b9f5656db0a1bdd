/*
 * Contract that the Hilt component is cast to so that it can inject a ReferFragment.
 */
package app.refer;

import com.bririvik.android.feature.more.refer.ReferFragment;

public interface ReferFragmentInjector {

    void injectReferFragment(ReferFragment fragment);
}
