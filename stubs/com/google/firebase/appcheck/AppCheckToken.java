// Stand-in for Firebase App Check's AppCheckToken (firebase-appcheck, not served).
package com.google.firebase.appcheck;

public abstract class AppCheckToken extends appcheck.AppCheckResult {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
