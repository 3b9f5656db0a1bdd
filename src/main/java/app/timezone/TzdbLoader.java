/*
 * Supplies the time-zone rules to the threetenbp library. When the library asks for providers,
 * this class reads the TZDB.dat asset and registers a TzdbZoneRulesProvider built from it. A
 * missing or unreadable asset becomes an IllegalStateException.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String tzdbPath;

    public TzdbLoader(final Context context) {
        this.context = context;
        // The path is resolved against the assets root by AssetManager.open.
        this.tzdbPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    protected final void initializeProviders() {
        TzdbZoneRulesProvider tzdb = null;
        InputStream stream = null;
        try {
            stream = context.getAssets().open(tzdbPath);
            tzdb = new TzdbZoneRulesProvider(stream);
        } catch (final IOException e) {
            // The original IOException is kept as the cause for diagnosis.
            throw new IllegalStateException(tzdbPath + " missing from assets", e);

        } finally {
            // The stream is closed whether or not the provider reads it successfully; close failures are
            // ignored.
            if (stream != null) try {
                stream.close();
            } catch (final IOException ignored) {
            }
        }

        // Runs only after the finally block has closed the stream.
        ZoneRulesProvider.registerProvider(tzdb);
    }
}
