/*
 * Declares the retained lifecycle and the activity component builder as abstract, so a concrete
 * subclass supplies both.
 */
package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The retained component: outlives configuration changes and builds the activity components.
 */
public abstract class AppActivityRetainedComponent extends BaseComponentHost {
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override
    public abstract AppComponent.ActivityCBuilder activityComponentBuilder();
}
