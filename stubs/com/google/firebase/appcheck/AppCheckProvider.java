// Stand-in for Firebase App Check's AppCheckProvider (firebase-appcheck, not served); it makes the tokens here
// directly instead of through a Task.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
    AppCheckToken getToken();
}
