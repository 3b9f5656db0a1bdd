// Stand-in for the Firebase Realtime Database's GenericTypeIndicator (firebase-database, not served): an anonymous
// subclass carries the generic type to read a snapshot as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
