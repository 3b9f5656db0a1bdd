package app.core;

import generated.GeneratedComponent;

/**
 * Marker base that joins app injection with the manager interfaces.
 */
public abstract class BaseHiltHost implements
    AppInjector, dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {
}
