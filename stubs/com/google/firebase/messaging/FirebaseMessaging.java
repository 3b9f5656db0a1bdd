// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served): only the members the
// app calls. No push server is reachable here: the registration token is made once per process on this device, and
// topic subscriptions are kept in memory.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString().replace("-", "");
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    // The process's token store, which the topic callbacks load; nothing here keeps tokens in it.
    public static Store store;

    // The app this instance belongs to (the default one), set when auto-init first reads its settings: the instance
    // is made before the app starts Firebase.
    public com.google.firebase.FirebaseApp firebaseApp;
    public final AutoInit autoInit = new AutoInit(this);

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // The task is already complete when returned. The library's task completes only once the
        // token comes from the server, and it can fail.
        return Tasks.forResult(token);
    }

    /**
     * Any string is stored as given, whereas the library fails the task for a name that is not a
     * valid topic.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** Whether the app lets messaging start by itself: its own setting, else the manifest's, else unset (null). */
    public static final class AutoInit {
        public final FirebaseMessaging this$0;
        public Boolean autoInitEnabled;
        private boolean initialized;

        AutoInit(FirebaseMessaging messaging) {
            this$0 = messaging;
        }

        public synchronized void initialize() {
            if (initialized) {
                return;
            }
            if (this$0.firebaseApp == null) {
                this$0.firebaseApp = com.google.firebase.FirebaseApp.getInstance();
            }
            autoInitEnabled = readEnabled(this$0.firebaseApp.getApplicationContext());
            initialized = true;
        }

        private static Boolean readEnabled(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (prefs.contains("auto_init")) {
                return prefs.getBoolean("auto_init", false);
            }
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return info.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // Our own package is always there.
            }
            return null;
        }
    }
}
