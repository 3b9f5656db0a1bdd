// Stand-in under the made-up name the decompiled code uses for com.google.firebase.crashlytics.FirebaseCrashlytics
// (firebase-crashlytics, not served): only the members the app calls. No Crashlytics server is reachable here, so a
// recorded non-fatal exception is written to the log, where the real one queues it for upload.
package crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private final com.google.firebase.FirebaseApp app;

    /**
     * The constructor is public here, while the real FirebaseCrashlytics is obtained through
     * getInstance() rather than built by the app.
     */
    public FirebaseCrashlytics(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            // As the real one: a null throwable is logged and ignored.
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }
}
