package config;

/**
 * Handle for Firebase Remote Config that the DI component hands to the remote config repository,
 * which keeps it; the repository reaches the client itself.
 */
public final class RemoteConfig {
}
