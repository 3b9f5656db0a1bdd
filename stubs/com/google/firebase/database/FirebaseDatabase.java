// Stand-in for the Firebase Realtime Database (firebase-database, not served): only the members the app calls. There
// is no database server here: this process holds the data, by path, as a JSON tree; whatever is written with
// DatabaseReference.setValue (by a test, or a run) is what listeners of that path receive.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, DatabaseReference> references = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Exact strings key the data, so "a" and "/a" differ; the real database treats them as one
     * path.
     */
    public synchronized DatabaseReference getReference(String path) {
        DatabaseReference reference = references.get(path);
        if (reference == null) {
            reference = new DatabaseReference(path);
            references.put(path, reference);
        }
        return reference;
    }
}
