package app.timezone;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lk.h_2;

/**
 * Registers a {@link h_2} that loads the time-zone database from the application's assets.
 */
public final class TimeZoneInitializer {
    /**
     * Set on the first call to init; later calls return without doing anything, even if that first
     * call threw.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static void init(final Application application) {
        if (!initialized.getAndSet(true)) {
            TzdbLoader loader = new TzdbLoader(application);
            // Fails if h_2.a is already true, so the loader cannot be installed after that flag is
            // set.
            if (h_2.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            // Install the loader only if no other initializer has been set yet.
            AtomicReference<h_2> initializer = h_2.b;
            boolean set = true;
            // The loop ends at the first successful swap or as soon as any non-null initializer is
            // present.
            while (!initializer.compareAndSet(null, loader)) {
                if (initializer.get() != null) {
                    set = false;
                    break;
                }
            }
            // A second initializer is never overwritten; if one is already set, init throws rather
            // than replacing it.
            if (!set) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
    }
}
