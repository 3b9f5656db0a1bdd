/*
 * Injects dependencies into the application instance; BaseApplication calls it from onCreate.
 */
package app.core;

import com.bririvik.android.BririvikApp;

public interface AppInjector {
    void inject(BririvikApp bririvikApp);
}
