package app.core;

import android.app.Application;

import com.bririvik.android.BririvikApp;

import generated.GeneratedComponentManager;

/**
 * Application base that owns the application-level component manager and injects the app on start.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e() {
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.b();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((BririvikApp) this);
        super.onCreate();
    }
}
