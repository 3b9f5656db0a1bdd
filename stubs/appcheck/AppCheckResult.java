// Stand-in for Firebase App Check's token (firebase-appcheck, not served) under the name the startup steps use; the
// stand-in AppCheckToken that FirebaseAppCheck hands out is one.
package appcheck;

public abstract class AppCheckResult {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
