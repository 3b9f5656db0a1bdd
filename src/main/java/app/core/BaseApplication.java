/*
 * Holds the application's Hilt component and injects the application with it during onCreate.
 * ApplicationComponentManager asks the supplier for an AppComponent, seeded with this
 * application's context module, and reuses that component on later requests.
 */
package app.core;

import android.app.Application;

import com.bririvik.android.BririvikApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((BririvikApp) this);
        super.onCreate();
    }
}
