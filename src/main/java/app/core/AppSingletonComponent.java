/*
 * Forwards the application's inject call, unchanged, to an abstract injection method and leaves
 * the retained and service component builders abstract for a concrete subclass.
 */
package app.core;

import com.bririvik.android.BririvikApp;

/**
 * The application component as the Hilt managers reach it: injects the app and hands out the
 * builders of the retained and service components.
 */
public abstract class AppSingletonComponent extends BaseHiltHost {
    public abstract void injectBririvikApp(BririvikApp app);

    @Override
    public final void inject(BririvikApp bririvikApp) {
        injectBririvikApp(bririvikApp);
    }

    @Override
    public abstract AppComponent.ActivityRetainedCBuilder retainedComponentBuilder();

    @Override
    public abstract AppComponent.ServiceCBuilder serviceComponentBuilder();
}
