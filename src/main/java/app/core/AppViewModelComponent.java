/*
 * Exposes the view-model provider map under two names: getViewModelProviders returns whatever the
 * abstract getHiltViewModelMap returns on that call, so both lookups see the subclass's map.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: the providers of the view models, by class name.
 */
public abstract class AppViewModelComponent extends BaseWidget implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    @Override
    public final Map<String, Provider<ViewModel>> getViewModelProviders() {
        return getHiltViewModelMap();
    }
}
