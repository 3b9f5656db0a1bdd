// Stand-in for Firebase App Check (firebase-appcheck, not served): only the members the app calls. As with the real
// client, no token is given until a provider factory is installed; the installed provider makes the tokens, and one
// is reused until it expires unless a refresh is asked for; the provider's failure fails the call.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private AppCheckProviderFactory providerFactory;
    private AppCheckToken cachedToken;

    private FirebaseAppCheck() {
    }

    /**
     * This works without an initialized FirebaseApp; the real method needs the default app and
     * throws without it.
     */
    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.providerFactory = factory;
        this.cachedToken = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (providerFactory == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        if (forceRefresh || cachedToken == null || cachedToken.getExpireTimeMillis() <= System.currentTimeMillis()) {
            try {
                cachedToken = providerFactory.create().getToken();
            } catch (FirebaseException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(cachedToken);
    }
}
