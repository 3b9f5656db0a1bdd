/*
 * Injection entry point for TorlaVanFragment. HiltBaseFragment casts its generated component to
 * this type and calls inject at most once per fragment instance.
 */
package app.torlavan;

import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;

public interface FragmentInjector {
    void inject(TorlaVanFragment torlaVanFragment);
}
