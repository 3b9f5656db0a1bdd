// Stand-in for Firebase Remote Config (firebase-config, not served): only the members the app calls, with the real
// life cycle of values: defaults, values fetched from the server, and the fetched values made active by activate().
// There is no Remote Config server here: the values it would serve are held in memory and set with setServerValue
// (a test, or a run, sets them); a fetch copies them, at most once per minimum fetch interval. What was fetched and
// activated, and when, belongs to the app (the real client keeps it in the app's files), so the default FirebaseApp
// has its own client: an app started anew (each test's application) starts with nothing fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final Map<String, String> SERVER = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long minimumFetchIntervalMillis = 12 * 60 * 60 * 1000L;
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** What the Remote Config server would hand out for the key from now on. */
    public static void setServerValue(String key, String value) {
        synchronized (SERVER) {
            SERVER.put(key, value);
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis < 0 || now - lastFetchMillis >= minimumFetchIntervalMillis) {
            synchronized (SERVER) {
                fetched = new HashMap<>(SERVER);
            }
            lastFetchMillis = now;
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were made active; false when there was nothing new. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        // An active value that is no boolean falls back to the default, as in the real client.
        String value = active.get(key);
        if (value != null && (TRUE.matcher(value).matches() || FALSE.matcher(value).matches())) {
            return TRUE.matcher(value).matches();
        }
        value = defaults.get(key);
        return value != null && TRUE.matcher(value).matches();
    }
}
