/*
 * Lets the Hilt component inject members into an AldaNexFragment.
 */
package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;

public interface LoginFragmentInjector {
    void inject(AldaNexFragment fragment);
}
