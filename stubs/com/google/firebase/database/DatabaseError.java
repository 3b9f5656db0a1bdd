// Stand-in for the Firebase Realtime Database's DatabaseError (firebase-database, not served): only the members the
// app reads. Nothing here cancels a listener, so none is made; it is the type of onCancelled's argument.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
