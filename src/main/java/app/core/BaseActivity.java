package app.core;

import app.main.ActivityComponent;

import generated.GeneratedComponent;

import viewmodel.HiltViewModelFactory;

/**
 * Marker base that combines the activity-level component interfaces into one type.
 */
public abstract class BaseActivity implements ActivityComponent, HiltViewModelFactory.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
