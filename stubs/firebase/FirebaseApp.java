// Stand-in under the made-up name the decompiled code uses for com.google.firebase.FirebaseApp (firebase-common, not
// served): hands on to the stand-in com.google.firebase.FirebaseApp, and gives the components it registers.
package firebase;

import crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp current;

    private final com.google.firebase.FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseApp getInstance() {
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        // A new default app (a new application) has its own components.
        if (current == null || current.app != app) {
            current = new FirebaseApp(app);
        }
        return current;
    }

    /** The app's instance of a component, made once; null when no registered library gives that type. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == FirebaseCrashlytics.class) {
            component = new FirebaseCrashlytics(app);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
