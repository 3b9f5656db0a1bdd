/*
 * Pairs a component with a numeric binding id in a SwitchingProvider; the private constructor
 * keeps the class from being instantiated.
 */
package app.core;

import javax.inject.Provider;

/**
 * Builds the component's unscoped providers: each get() resolves the binding anew.
 */
final class Providers {
    private Providers() {
    }

    static <T> Provider<T> create(AppComponent component, int id) {
        return new AppComponent.SwitchingProvider<>(component, id);
    }
}
