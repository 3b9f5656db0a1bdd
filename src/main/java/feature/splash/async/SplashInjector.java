/*
 * Injection hook that the Hilt component of a splash fragment is cast to, so that the fragment
 * receives its dependencies.
 */
package feature.splash.async;

import com.bririvik.android.feature.splash.SplashFragment;

public interface SplashInjector {
    void injectSplash(SplashFragment splashFragment);
}
