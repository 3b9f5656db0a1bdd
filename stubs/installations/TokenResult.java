// Stand-in under the made-up name the decompiled code uses for Firebase Installations' InstallationTokenResult
// (firebase-installations, not served): an installation's auth token.
package installations;

public abstract class TokenResult {
    public abstract String getToken();
}
