// Stand-in for App Check's Play Integrity provider (firebase-appcheck-playintegrity, not served). There is no Play
// Integrity service to attest this device here, so the provider issues a fresh random token valid for one hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    private static final long TOKEN_TTL_MILLIS = 60 * 60 * 1000L;

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create() {
        return () -> {
            final String token = UUID.randomUUID().toString();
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
