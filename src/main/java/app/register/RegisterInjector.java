/*
 * Declares injectRegisterFragment, the method through which the component fills a
 * RegisterFragment's injected members.
 */
package app.register;

import com.bririvik.android.feature.register.RegisterFragment;

/**
 * Implemented by the generated component; the register base fragment casts its component to this
 * type.
 */
public interface RegisterInjector {
    void injectRegisterFragment(RegisterFragment fragment);
}
