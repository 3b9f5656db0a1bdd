/*
 * Wraps a Facebook App Events logger, created from the given context when this holder is
 * constructed.
 */
package r3;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * Holds the Facebook App Events logger the screens log registrations to.
 */
public final class FacebookEventLogger {
    public final AppEventsLogger logger;

    public FacebookEventLogger(Context context) {
        this.logger = AppEventsLogger.newLogger(context);
    }
}
