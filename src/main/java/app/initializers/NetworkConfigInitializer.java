/*
 * Startup step that builds a NetworkConfig from a fresh builder and sets its logging and caching
 * switches. It then publishes the config in the static NetworkSetup.config for the network layer
 * to read.
 */
package app.initializers;

import android.app.Application;

import network.NetworkSetup;

import networkconfig.NetworkConfig;

public final class NetworkConfigInitializer implements Initializer {
    public static final NetworkConfigInitializer INSTANCE = new NetworkConfigInitializer();

    @Override
    public final InitResult initialize(Application application) {
        InitResult result;
        try {
            // logging is only enabled outside the prod flavour
            boolean loggingEnabled = !"prod".equals("prod");
            NetworkConfig config = NetworkConfig.Builder.create().config;
            config.loggingEnabled = loggingEnabled;
            // HTTP caching, HTTP logging and body logging are switched on in every flavour; only
            // loggingEnabled depends on the flavour.
            config.httpCachingEnabled = true;
            config.httpLoggingEnabled = true;
            config.bodyLoggingEnabled = true;
            // Assigned last, so this method only publishes the config after every flag has been
            // set.
            NetworkSetup.config = config;
            result = InitResult.Success.INSTANCE;
        } catch (Exception e) {
            result = new InitResult.Failure(e);
        }
        return result;
    }
}
