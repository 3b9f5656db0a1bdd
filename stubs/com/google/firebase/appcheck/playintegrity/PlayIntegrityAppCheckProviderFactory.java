// Stand-in for App Check's Play Integrity provider (firebase-appcheck-playintegrity, not served). There is no Play
// Integrity service here to attest this device, so, as the real provider without Play services, its token call fails.
// Only a test's own call attests it (attestDeviceForTest, with a token from the stand-in backend); the provider then
// issues that token, valid for one hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    private static final long TOKEN_TTL_MILLIS = 60 * 60 * 1000L;

    private static volatile String attestedToken;

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    /** Test-facing: attests this device, so the provider issues this token; null takes the attestation back. */
    public static void attestDeviceForTest(String token) {
        attestedToken = token;
    }

    @Override
    public AppCheckProvider create() {
        return () -> {
            final String token = attestedToken;
            if (token == null) {
                throw new FirebaseException("Play Integrity is not available: this device cannot be attested.");
            }
            final long expireTimeMillis = System.currentTimeMillis() + TOKEN_TTL_MILLIS;
            return new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expireTimeMillis;
                }
            };
        };
    }
}
