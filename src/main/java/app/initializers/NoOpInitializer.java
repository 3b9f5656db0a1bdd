/*
 * Initializer that does no work and always returns the shared Success instance.
 */
package app.initializers;

import android.app.Application;

public final class NoOpInitializer implements Initializer {
    public static final NoOpInitializer INSTANCE = new NoOpInitializer();

    @Override
    public final InitResult initialize(Application application) {
        return InitResult.Success.INSTANCE;
    }
}
