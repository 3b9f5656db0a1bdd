/*
 * Startup step, shared as INSTANCE, that runs LogSetup.init on the application. It returns
 * Success, or a Failure wrapping any Exception that init throws.
 */
package app.initializers;

import android.app.Application;

import logging.LogSetup;

public final class LoggingInitializer implements Initializer {
    public static final LoggingInitializer INSTANCE = new LoggingInitializer();

    @Override
    public final InitResult initialize(Application application) {
        InitResult result;
        try {
            LogSetup.init(application);
            result = InitResult.Success.INSTANCE;
        } catch (Exception e) {
            result = new InitResult.Failure(e);
        }
        return result;
    }
}
