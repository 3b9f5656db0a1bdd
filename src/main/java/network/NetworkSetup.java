/*
 * A mutable static field, so readers must run after the initializer assigns it.
 */
package network;

import networkconfig.NetworkConfig;

/**
 * Holds the network configuration published at startup; null until the network initializer has run.
 */
public final class NetworkSetup {
    public static NetworkConfig config;
}
