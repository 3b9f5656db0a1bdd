package app.timezone;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * Registers a {@link ZoneRulesInitializer} that loads the time-zone database from the application's assets.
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
            // Fails if the zone rules are already initialized, so the loader cannot be installed
            // after that; a second initializer is never overwritten either: if one is already set,
            // init throws rather than replacing it.
            ZoneRulesInitializer.setInitializer(loader);
        }
    }
}
