// Stand-in for Firebase App Check's AppCheckProvider (firebase-appcheck, not served); it makes the tokens here
// directly instead of through a Task, and a failure is thrown.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public interface AppCheckProvider {
    AppCheckToken getToken() throws FirebaseException;
}
