package app.core;

import app.hilt.viewmodel.HiltViewModelFactory;

/**
 * The activity component: injects the activity, builds the fragment components and gives the
 * view-model factory settings.
 */
public abstract class AppActivityComponent extends BaseActivity implements dagger.hilt.android.components.ActivityComponent {
    public abstract HiltViewModelFactory.ViewModelFactoryConfig getHiltInternalFactoryFactory();

    @Override
    public final HiltViewModelFactory.ViewModelFactoryConfig factories() {
        return getHiltInternalFactoryFactory();
    }

    @Override
    public abstract AppComponent.FragmentCBuilder fragmentComponentBuilder();
}
