/*
 * Failure callback for an App Check token request. It logs the error and, while retriesLeft is
 * above zero, launches an AppCheckTokenRetry coroutine in the owner's IO scope. That coroutine
 * receives the same delay, owner, count and success callback that this listener holds.
 */
package app.initializers;

import appcheck.AppCheckResult;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.Logger;

public final class AppCheckRetryListener implements OnFailureListener {
    public final int retriesLeft;
    public final AppCheckInitializer owner;
    public final long delayMillis;
    public final Function1<? super AppCheckResult, Unit> onSuccess;

    public AppCheckRetryListener(int retriesLeft, long delayMillis, AppCheckInitializer owner,
            Function1<? super AppCheckResult, Unit> onSuccess) {
        this.retriesLeft = retriesLeft;
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onFailure(Exception it) {
        Logger.tag("AppCheck").error("AppCheck Token retrieval failed: " + it + ", \n retrying " + retriesLeft + " ...");
        // With zero retries left, the failure is only logged and nothing more is attempted from
        // here.
        if (retriesLeft > 0) {
            AppCheckTokenRetry retry = new AppCheckTokenRetry(delayMillis, owner, retriesLeft, onSuccess, null);
            BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, retry);
        }
    }
}
