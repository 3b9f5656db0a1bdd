/*
 * Connects the activity component to Hilt's activity entry point: the factory config a concrete
 * subclass supplies yields the internal factory factory, and the fragment component builder is
 * likewise left abstract.
 */
package app.core;

import app.hilt.viewmodel.HiltViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component: injects the activity, builds the fragment components and gives the
 * view-model factory settings.
 */
public abstract class AppActivityComponent extends BaseActivity implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * Read afresh on each getHiltInternalFactoryFactory call; nothing here caches it.
     */
    @Override
    public abstract HiltViewModelFactory.ViewModelFactoryConfig factories();

    /** Hilt's view-model factories read the same key set and builder through its own entry point. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return factories().internalFactoryFactory();
    }

    @Override
    public abstract AppComponent.FragmentCBuilder fragmentComponentBuilder();
}
