/*
 * Holds the network layer's on/off switches in public fields. Builder.create hands out a fresh
 * config whose switches are all false until set.
 */
package networkconfig;

/**
 * Switches of the network layer, filled in once at startup and then published through
 * network.NetworkSetup.
 */
public final class NetworkConfig {
    public boolean loggingEnabled;
    public boolean httpCachingEnabled;
    public boolean httpLoggingEnabled;
    public boolean bodyLoggingEnabled;

    public static final class Builder {
        public final NetworkConfig config = new NetworkConfig();

        public static Builder create() {
            return new Builder();
        }
    }
}
