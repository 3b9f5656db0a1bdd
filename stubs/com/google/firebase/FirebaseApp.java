// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served): only the members the app
// calls. There is no Firebase project here; the default app just records the application context. One process has one
// application; a test run that starts a new one (Robolectric, each test) starts the app anew, with a new default app.
package com.google.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * This never returns null; the real method returns null when the app's resources carry no
     * Firebase options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
            defaultApp = new FirebaseApp(applicationContext);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Whether Firebase libraries may collect data by default: the app's saved setting, else the manifest's
     * firebase_data_collection_default_enabled, else true.
     */
    public boolean isDataCollectionDefaultEnabled() {
        SharedPreferences prefs = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:[DEFAULT]", Context.MODE_PRIVATE);
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            return prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            ApplicationInfo info = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Our own package is always there.
        }
        return true;
    }
}
