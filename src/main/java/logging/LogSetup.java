/*
 * Call once at startup: each call plants another tree, and every log line would then be written
 * twice.
 */
package logging;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import timber.log.Timber;

/**
 * Plants the log tree once at startup; release builds log nothing.
 */
public final class LogSetup {
    public static void init(Application application) {
        // Only debuggable builds get the debug tree, so logs never reach a release device's logcat.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
