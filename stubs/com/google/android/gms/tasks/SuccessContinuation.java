// Stand-in for Google Play services' SuccessContinuation (play-services-tasks, not served).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
