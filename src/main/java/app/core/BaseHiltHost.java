/*
 * Application-level component type: it implements AppInjector, which BaseApplication casts to,
 * plus builder entry points for retained and service components.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseHiltHost implements
    AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
