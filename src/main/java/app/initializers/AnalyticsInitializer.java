/*
 * Startup step that runs TimeZoneInitializer.init on the application. Any Exception is returned as
 * InitResult.Failure instead of being thrown, so the caller decides what a failure means.
 */
package app.initializers;

import android.app.Application;

import app.timezone.TimeZoneInitializer;

public final class AnalyticsInitializer implements Initializer {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    @Override
    public final InitResult initialize(Application application) {
        InitResult result;
        try {
            TimeZoneInitializer.init(application);
            result = InitResult.Success.INSTANCE;
        } catch (Exception e) {
            result = new InitResult.Failure(e);
        }
        return result;
    }
}
