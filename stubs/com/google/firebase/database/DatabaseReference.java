// Stand-in for the Firebase Realtime Database's DatabaseReference (firebase-database, not served): only the members
// the app calls. A value listener gets the current data at once and again after each write, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseReference {
    private static final Gson GSON = new Gson();

    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JsonElement value = JsonNull.INSTANCE;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * A write reaches only listeners on this exact path; the real database also notifies listeners
     * on parent and child paths.
     */
    public Task<Void> setValue(Object value) {
        List<ValueEventListener> current;
        synchronized (this) {
            this.value = GSON.toJsonTree(value);
            current = new ArrayList<>(listeners);
        }
        for (ValueEventListener listener : current) {
            dispatch(listener);
        }
        // The task is already successful; the real one completes when the server confirms the
        // write.
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        dispatch(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    private void dispatch(ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (this) {
            snapshot = new DataSnapshot(path, value, GSON);
        }
        mainHandler.post(() -> {
            // A listener removed before its turn gets nothing more.
            synchronized (this) {
                if (!listeners.contains(listener)) {
                    return;
                }
            }
            listener.onDataChange(snapshot);
        });
    }
}
