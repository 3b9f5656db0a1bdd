/*
 * A contract for a component that injects dependencies into a LanleBexFragment; HiltFragmentBase
 * casts its generated component to it.
 */
package lanlebex.support;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;

public interface LanleBexFragmentInjector {

    void inject(LanleBexFragment lanleBexFragment);
}
