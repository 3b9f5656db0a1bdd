// Stand-in for Firebase Messaging's Store (firebase-messaging, not served): the process's token store, which the
// topic callbacks only load as FirebaseMessaging.store; no member of it is called.
package com.google.firebase.messaging;

public final class Store {
}
