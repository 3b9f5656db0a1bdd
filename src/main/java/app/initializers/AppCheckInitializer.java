/*
 * Startup step that installs the Play Integrity provider for Firebase App Check. It then fetches
 * an App Check token on a background IO coroutine and caches it in PreferenceStorage. fetchToken
 * attaches a success callback and an AppCheckRetryListener for failures, and the retry path
 * launches into this class's scope, which is why scope is a shared field. initialize reports
 * Success as soon as the fetch has started, so a token that later fails to arrive never becomes
 * InitResult.Failure.
 */
package app.initializers;

import android.app.Application;

import appcheck.AppCheckResult;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.Logger;

import preference.PreferenceStorage;

public final class AppCheckInitializer implements Initializer {
    public final PreferenceStorage repository;
    public final CoroutineScope scope;

    public AppCheckInitializer(PreferenceStorage repository) {
        this.repository = repository;
        // The scope runs on the IO dispatcher and nothing in the shown code cancels it, so it
        // lasts as long as this initializer.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final InitResult initialize(Application application) {
        InitResult result;
        try {
            // only in the prod flavour
            if ("prod".equals("prod")) {
                // The provider factory is installed before any token request, so that request goes
                // through Play Integrity.
                FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());

                // Cache App check token
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> {
                            // Allows one retry after a 1000 ms delay; AppCheckTokenCacher stores
                            // the token on success.
                            fetchToken(1, 1000L, new AppCheckTokenCacher(this));
                            return Unit.INSTANCE;
                        });
            }
            result = InitResult.Success.INSTANCE;
        } catch (Exception e) {
            result = new InitResult.Failure(e);
        }
        return result;
    }

    /**
     * retries is how many more attempts the failure listener may start, and retryMillis is passed
     * to it as the delay. The method returns once the listeners are attached, and results arrive
     * later on the Task's callbacks.
     */
    public final void fetchToken(int retries, long retryMillis,
            Function1<? super AppCheckResult, Unit> onAppCheckSuccess) {
        Logger.tag("AppCheck").debug("Fetching AppCheck token ...");
        // Passing false allows Firebase to return a token it still holds as valid instead of
        // forcing a refresh.
        FirebaseAppCheck.getInstance().getAppCheckToken(false)
                .addOnSuccessListener(success -> onAppCheckSuccess.invoke(success))
                .addOnFailureListener(new AppCheckRetryListener(retries, retryMillis, this, onAppCheckSuccess));
    }
}
