/*
 * Injection entry point that HiltFragment casts its component to.
 */
package app.promos;

import com.bririvik.android.feature.promos.PromosFragment;

public interface PromosFragmentInjector {
    void inject(final PromosFragment fragment);
}
