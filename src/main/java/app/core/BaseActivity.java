/*
 * Gathers the activity-level Hilt component interfaces into one abstract type, including the entry
 * points for building fragment and view model components.
 */
package app.core;

import app.main.ActivityComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.hilt.viewmodel.HiltViewModelFactory;

public abstract class BaseActivity implements ActivityComponent, HiltViewModelFactory.ViewModelComponentEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
