package app.core;

import generated.GeneratedComponent;

import host.ComponentHost;

/**
 * Marker base that combines the component-host interfaces into one type.
 */
public abstract class BaseComponentHost implements ComponentHost, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
